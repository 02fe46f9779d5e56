/*
 * Requests book information for the given book_token through FindApi.getBookInfo. The Flowable is
 * typed as an HttpResult holding a BookInfoResultBean instead of raw JSON, so callers work with
 * that bean's fields.
 */
package com.garrenex.master.find.client;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.bean.BookInfoResultBean;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class ClassicsDetailClient extends BaseClient<HttpResult<BookInfoResultBean>> {
    public String book_token;

    public ClassicsDetailClient(String book_token){
        this.book_token = book_token;
    }

    @Override
    public Flowable<HttpResult<BookInfoResultBean>> getApiObservable(Retrofit retrofit) {
        return retrofit.create(FindApi.class).getBookInfo(book_token);
    }
}
