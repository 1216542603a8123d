/*
 * Keeps login token data and an overseas-server flag in Hawk storage behind a lazily created
 * singleton. Most getters read Hawk on every call, while getUserId reuses the mTokenInfo field
 * when it is set; getTokenString refreshes that field and cleadToken empties it.
 */
package com.zenleno.libbase.server.manager;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.server.entity.TokenInfo;

public class TokenManager {
   public static final String TAG_HAWK_TOKEN = "tagHawkToken";
   public static final String TAG_HAWK_TOKEN_INFO = "tagHawkTokenInfo";
    public static final String TAG_OVERSEAS_SERVER = "tag_overseas_server";


    public volatile static TokenManager instance =null;

    private TokenInfo mTokenInfo;

    private TokenManager () {}
    public static TokenManager getInstance(){
        if (instance ==null){
            synchronized (TokenManager.class){
                if (instance ==null){
                    instance =new TokenManager ();
                }
            }
        }
        return instance ;
    }
    public void setTokenInfo(TokenInfo info){
        Hawk.put(TAG_HAWK_TOKEN_INFO,info  );
    }
     public TokenInfo getTokenInfo(){
        return Hawk.get(TAG_HAWK_TOKEN_INFO);
    }

    public boolean getOverseas(){
        return Hawk.get(TAG_OVERSEAS_SERVER,false);
    }

    public void setOverseas(boolean overseas){
         Hawk.put(TAG_OVERSEAS_SERVER,overseas);
    }

    /**
     * Reloads mTokenInfo from Hawk and returns "" when no info is stored or its token is empty.
     */
    public String getTokenString(){
        mTokenInfo = Hawk.get( TAG_HAWK_TOKEN_INFO);
        if (mTokenInfo==null) return "";
        return  TextUtils.isEmpty(mTokenInfo.getToken())?"":mTokenInfo.getToken();
    }

    public TokenInfo getToken(){
        return Hawk.get(TAG_HAWK_TOKEN_INFO);
    }

    /**
     * Clears both the cached field and the stored entry.
     */
    public void cleadToken(){
        mTokenInfo =null;
        Hawk.put(TAG_HAWK_TOKEN_INFO,null );
    }

    /**
     * Uses the cached info when present, otherwise loads it; returns 0 when nothing is stored.
     * setTokenInfo does not update the cache.
     */
    public  int getUserId(){
        if(mTokenInfo ==null){
            mTokenInfo =Hawk.get(TAG_HAWK_TOKEN_INFO);
            if (mTokenInfo ==null) return 0;
            return  mTokenInfo.getUser_id();
        }else{
            return mTokenInfo.getUser_id();
        }
    }

}
