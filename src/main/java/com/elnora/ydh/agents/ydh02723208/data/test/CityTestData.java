/*
 * Loads the bundled asset city_test.json and parses it with Gson into a CityRequest, giving city
 * data without a network call.
 */
package com.elnora.ydh.agents.ydh02723208.data.test;

import android.app.Activity;

import com.google.gson.Gson;
import com.elnora.ydh.agents.ydh02723208.data.request.CityRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class CityTestData {
	public static CityRequest getCityTestData(Activity activity){
		String address = "";
		BufferedReader br = null;
		try {
			InputStreamReader isr = new InputStreamReader(activity.getAssets().open("city_test.json"), "UTF-8");
			br = new BufferedReader(isr);
			StringBuilder builder = new StringBuilder();
			String line;
			// Lines are joined with no separator, so the JSON is parsed as one line and any
			// newline inside a string value is lost.
			while ((line = br.readLine()) != null) {
				builder.append(line);
			}
			isr.close();
			br.close();
			address = builder.toString();
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
        Gson gson = new Gson();
		CityRequest cityRequest = gson.fromJson(address, CityRequest.class);
        if (cityRequest != null) {
        	return cityRequest;
        }
		return null; 
	}
}
