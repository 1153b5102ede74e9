/*
 * Holds a user's profile details as public fields with no behaviour of its own. The fields run
 * from contact data and organisation to location, level, birthday and open flag, with the user's
 * labels kept as a list of LabelBean items. Other code reads and writes them directly.
 */
package com.evdevex.yinhejian.mine.bean;

import com.evdevex.yinhejian.bean.Gender;

import java.util.List;

public class DetailsDataBean {

    public int uid;
    public String icon;
    public int msg_num;
    public String nickname;
    public String mobile;
    public String email;
    public String telephone;
    public int auth;
    public String orgid;
    public String org;
    public String tradeid;
    public String trade;
    public Gender gender;
    public String area;
    public String area_name;
    public String city;
    public String province;
    public String address;
    public String realname;
    public int level;
    public String ctime;
    public String birthday;
    public String birthday_str;
    public String mobile_str;
    public String sectionid;
    public String section;
    public boolean isopen;
    public String level_path;
    public List<LabelBean> tags;
}
