/*
 * Parses a purchase's JSON, keeping productId as the SKU plus the developer payload; a missing
 * field does not fail, but malformed JSON throws JSONException.
 */
package com.weldatro.image.search.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase
{

	final String sku;
	final String developerPayload;

	Purchase(String json) throws JSONException
	{
		JSONObject object = new JSONObject(json);
		sku = object.optString("productId");
		developerPayload = object.optString("developerPayload");
	}

	public String getSku()
	{
		return sku;
	}

	public String getDeveloperPayload()
	{
		return developerPayload;
	}
}
