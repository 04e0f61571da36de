// Stand-in for ShareSDK (not the real one): only the members this app calls; signs in locally, no real service.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private static final Map<String, String> USER_IDS = new HashMap<String, String>();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    /**
     * Ignores account. Unlike ShareSDK, which asks the platform for the profile, it posts
     * onComplete with an empty map and a random UUID reused per platform name.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String id = userIdFor(name);
                db.userId = id;
                db.userName = name + " user " + id.substring(0, 4);
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<String, Object>());
                }
            }
        });
    }

    public PlatformDb getDb() {
        return db;
    }

    private static String userIdFor(String name) {
        synchronized (USER_IDS) {
            String id = USER_IDS.get(name);
            if (id == null) {
                id = UUID.randomUUID().toString();
                USER_IDS.put(name, id);
            }
            return id;
        }
    }
}
