// Stand-in for Tencent IM SDK (imsdk needs native libs and IM servers): profiles kept in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public TIMUserProfile queryUserProfile(String identifier) {
        return profiles.get(identifier);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            // Unknown ids get an empty in-memory profile instead of a server lookup; forceUpdate
            // is ignored.
            result.add(profile(id));
        }
        callBack.onSuccess(result);
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        TIMUserProfile p = profile(self);
        // Only nick and image keys are applied; the SDK also sets other profile tags.
        if (profile.containsKey("Tag_Profile_IM_Nick")) p.nickName = String.valueOf(profile.get("Tag_Profile_IM_Nick"));
        if (profile.containsKey("Tag_Profile_IM_Image")) p.faceUrl = String.valueOf(profile.get("Tag_Profile_IM_Image"));
        callBack.onSuccess();
    }

    private TIMUserProfile profile(String id) {
        TIMUserProfile p = profiles.get(id);
        if (p == null) {
            p = new TIMUserProfile(id);
            profiles.put(id, p);
        }
        return p;
    }
}
