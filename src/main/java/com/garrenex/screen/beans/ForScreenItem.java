/*
 * Plain mutable bean with only getters and setters, and no checks or derived values. The strings
 * start null and onLine and searching start false, so a new item reads as an offline device until
 * the search code sets its fields.
 */
package com.garrenex.screen.beans;

/**
 * 投屏设备: one device found by the casting search, or the "searching" row of the device list.
 */
public class ForScreenItem {
    private String name;
    private String ip;
    private String types;
    private boolean onLine;
    private boolean searching;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }
}
