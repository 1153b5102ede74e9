/*
 * Holds one chat screen's data: chat text, an ischat code, prompt settings, staff contact details,
 * the string list lgs and the MessageItem entries. Every field is private and has its own getter
 * and setter.
 */
package com.evdevex.yinhejian.bean;

import com.evdevex.chatlibrary.model.MessageItem;

import java.util.List;

public class SingleChatMessage {

    private String chat;
    private int ischat;
    /**
     * Starts at 2 rather than 0, so it stays 2 unless a parser or setIsprompt replaces it.
     */
    private int isprompt = 2;
    private String prompt;
    private StaffBean staff;
    private List<String> lgs;
    private List<MessageItem> list;

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public int getIschat() {
        return ischat;
    }

    public void setIschat(int ischat) {
        this.ischat = ischat;
    }

    public int getIsprompt() {
        return isprompt;
    }

    public void setIsprompt(int isprompt) {
        this.isprompt = isprompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public StaffBean getStaff() {
        return staff;
    }

    public void setStaff(StaffBean staff) {
        this.staff = staff;
    }

    public List<String> getLgs() {
        return lgs;
    }

    public void setLgs(List<String> lgs) {
        this.lgs = lgs;
    }

    public List<MessageItem> getList() {
        return list;
    }

    public void setList(List<MessageItem> list) {
        this.list = list;
    }

    /**
     * Staff mobile number and an integer is_show code, which is 0 until set.
     */
    public static class StaffBean {

        private String mobile;
        private int is_show;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }


}
