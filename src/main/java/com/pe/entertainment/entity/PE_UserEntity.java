/*
 * A server-side user, Serializable so PE_LikeActivity can receive it as an Intent extra.
 */
package com.pe.entertainment.entity;

import java.io.Serializable;

public class PE_UserEntity implements Serializable {
    private String userId;
    private String nick;
    private String headPhoto;

    public String getNick() {
        return nick;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }
}
