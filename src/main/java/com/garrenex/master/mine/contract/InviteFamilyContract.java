/*
 * P requests family invitation data by type and user token. V receives either the InviteFamilyBean
 * or an error code and message.
 */
package com.garrenex.master.mine.contract;

import com.garrenex.master.mine.bean.InviteFamilyBean;

public interface InviteFamilyContract {

    interface P {

        void getFamilyInvitation(int type, String user_token);
    }

    interface V {

        void onSuccess(InviteFamilyBean inviteFamilyBean);

        void onFail(int code, String msg);
    }
}
