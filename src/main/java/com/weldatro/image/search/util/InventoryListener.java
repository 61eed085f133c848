/*
 * Receives queryInventory's result and inventory; on failure the inventory may be empty or
 * partial.
 */
package com.weldatro.image.search.util;

public interface InventoryListener
{
	void onInventoryLoaded(BillingResult result, Inventory inventory);
}
