/*
 * Filled by BillingHelper.queryInventory; hasPurchase only checks whether a SKU key is present.
 */
package com.weldatro.image.search.util;

import java.util.HashMap;
import java.util.Map;

// The verified purchases, by SKU.
public class Inventory
{

	final Map<String, Purchase> purchases = new HashMap<>();

	public boolean hasPurchase(String sku)
	{
		return purchases.containsKey(sku);
	}
}
