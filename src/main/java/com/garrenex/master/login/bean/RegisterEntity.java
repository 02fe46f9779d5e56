/*
 * Gson-mapped login or registration result holding tokens, a registered flag, an expiry time, an
 * id and a nested user profile; toString prints every field, tokens included.
 */
package com.garrenex.master.login.bean;

import com.google.gson.annotations.SerializedName;

public class RegisterEntity {
    /**
     * JSON names differ from field names here: "refreshToken" fills user_token and "token" fills
     * client_token.
     */
    @SerializedName("refreshToken")
    public String user_token;
    @SerializedName("token")
    public String client_token;
    @SerializedName("goToken")
    public String goToken;
    @SerializedName("registered")
    public boolean registered;

    public UserDto userDto;

    public long expTime;

    @SerializedName("id")
    public String uid;

    @Override
    public String toString() {
        return "RegisterEntity{" +
                "user_token='" + user_token + '\'' +
                ", client_token='" + client_token + '\'' +
                ", goToken='" + goToken + '\'' +
                ", registered=" + registered +
                ", uid='" + uid + '\'' +
                ", expTime=" + expTime +
                ", userDto=" + userDto +
                '}';
    }

    public class UserDto {
        @SerializedName("id")
        public int uid;
        public String nickName;
        public String phone;
        public String avatar;
        public int bindPhone;
        public int gender;
        public String birthday;
        public String stuNo;

        /**
         * Only the value 1 counts as bound; any other number, including the default 0, reads as
         * unbound.
         */
        public boolean isBindPhone() {
            return bindPhone == 1;
        }

        public void setBindPhone(int bindPhone) {
            this.bindPhone = bindPhone;
        }
    }
}
