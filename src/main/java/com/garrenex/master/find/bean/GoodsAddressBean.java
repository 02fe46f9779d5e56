/*
 * Carries six address strings across Android Parcels. writeToParcel writes them in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.garrenex.master.find.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address. Parcelable, since GoodsAddressAct hands it to AddressAmendAct as an extra.
 */
public class GoodsAddressBean implements Parcelable {
    private String userName;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A new field must go into
     * both at the same position, or every later string is shifted into the wrong field.
     */
    protected GoodsAddressBean(Parcel in) {
        userName = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild instances from a
     * Parcel, and uses newArray for typed arrays.
     */
    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel in) {
            return new GoodsAddressBean(in);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(address);
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }
}
