/*
 * Retrofit declaration of the author endpoint: penName posts to "addAuthor" with the user id and
 * requested pen name as query parameters and emits a ServerResult wrapping the new WriterInfo.
 */
package com.zenleno.ireader.author.server;

import retrofit2.http.POST;
import retrofit2.http.Query;

import com.zenleno.ireader.author.server.entity.WriterInfo;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

public interface AuthorApi {

    /**
     * 请求笔名
     *
     * @param userId    用户id
     * @param penName   笔名
     */
    @POST("addAuthor")
    Observable<ServerResult<WriterInfo>> penName(@Query("user_id") int userId
            , @Query("author_nickname") String penName);

}
