/*
 * Holds registration or login results: tokens, an expiry time, user details, a registered flag and
 * an id. Gson names map JSON keys onto fields with different names.
 */
package com.garrenex.master.mine.bean;

import com.google.gson.annotations.SerializedName;

public class RegisterEntity {

    /**
     * The JSON key "token" fills client_token and "refreshToken" fills user_token.
     */
    @SerializedName("token")
    public String client_token;
    @SerializedName("refreshToken")
    public String user_token;
    @SerializedName("goToken")
    public String goToken;

    public long expTime;

    public UserDto userDto;
    @SerializedName("registered")
    public boolean registered;


    @SerializedName("id")
    public String uid;

    public class UserDto{

        /**
         * True only when bindPhone is exactly 1; 0, 2 or any other value gives false.
         */
        public boolean isBindPhone(){
            return 1 == bindPhone;
        }

        public void setBindPhone(int bindPhone){
            this.bindPhone = bindPhone;
        }
        @SerializedName("id")
        public int uid;//userId
        public String nickName;
        public int gender;
        public String avatar;
        public String birthday;
        public int bindPhone;
        public String phone;
        public String stuNo;//学生证号

    }
}
