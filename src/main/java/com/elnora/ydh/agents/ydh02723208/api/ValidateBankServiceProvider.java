/*
 * Checks a bank card number against an external card-validation host that is fixed in the
 * constructor rather than taken from the shared base URL. The single wrapper always enables the
 * card BIN check and returns the raw response text for the caller to parse.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ValidateBankServiceProvider extends BaseServiceProvider<ValidateBankServiceProvider.ValidateService> {
    public ValidateBankServiceProvider(OkHttpClient client) {
        super("https://ccdcapi.alipay.com/", client, ValidateBankServiceProvider.ValidateService.class);
    }

    public Observable<String> validateAndCacheCardInfo(String cardNo) {
        // The BIN check flag is always true here, so the request becomes
        // validateAndCacheCardInfo.json?cardNo=…&cardBinCheck=true.
        return service.validateAndCacheCardInfo(cardNo, true);
    }

    public interface ValidateService {
        @GET("validateAndCacheCardInfo.json")
        Observable<String> validateAndCacheCardInfo(@Query("cardNo") String cardNo,
                                                    @Query("cardBinCheck") boolean check);
    }
}
