/*
 * Read-only holder for an upload credential set: access key pair, security token, target bucket
 * and expiry time. It has no setters, so its private fields can only be filled by reflection-based
 * parsing.
 */
package com.garrenex.master.appcommon.entity;

/**
 * OSS上传的临时凭证
 */
public class OssBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;
    private long expireDate;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getExpireDate() {
        return expireDate;
    }
}
