/*
 * Holds a user's profile data and derives display strings from it: the combined company and
 * department, the friend and card-exchange button labels, and the background image URL.
 */
package com.evdevex.yinhejian.bean

import android.text.TextUtils
import com.evdevex.yinhejian.mine.bean.LabelBean

/**
 * isfriend and iscard default to 0, so a UserInfo built without them shows the add-friend and
 * exchange-card labels.
 */
data class UserInfo(var uid:String,var level:String,var mobile:String,var email:String,var isopen:String,var realname:String,var nickname:String,var gender:Gender
,var birthday:String,var telephone:String,var province:String,var city:String,var area:String,var address:String,var ctime:String,var orgid:String
,var tradeid:String,var sectionid:String,var auth:Int,var org:String,var section:String,var trade:String,var icon:String,var area_name:String
,var idcard_back:String,var idcard_front:String,var level_path:String,var total_money:String,var month_money:String,var total_num:String,var month_num:String
,var birthday_str:String,var mobile_str:String,var countmutual:Int,var isfriend:Int=0,var iscard:Int=0
,var mutual:List<Friend>,var tags:List<LabelBean>,var backdrop_path:String){
    /**
     * Joins org and section with a hyphen: org "A" and section "B" give "A-B", and empty parts
     * still leave the hyphen.
     */
    fun getCompany_department():String{
        return "$org-$section"
    }

    /**
     * Only the value 1 counts as a friend; 0 or any other value yields the add-friend label.
     */
    fun friendString():String{
        return if(isfriend == 1)"已为好友" else "加好友"
    }
    fun cardString():String{
        return if(iscard==1)"已交换"else "互换名片"
    }
    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty backdrop_path returns "".
     */
    fun iamgeViewUrl():String{
        return if (TextUtils.isEmpty(backdrop_path)) ""
            else backdrop_path
    }
}
