/*
 * Builds billing-library values for tests: a BillingResult with a chosen response code, and a
 * Purchase in the purchased state with a fixed token, made through its no-argument constructor
 * with private fields set by reflection.
 */
package com.android.billingclient.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Test-only: the billing values the stand-in never hands out, among them a paid purchase. */
public final class BillingTestData {

    public static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public static Purchase purchase(boolean acknowledged) throws Exception {
        Constructor<Purchase> constructor = Purchase.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Purchase purchase = constructor.newInstance();
        set(purchase, "purchaseState", Purchase.PurchaseState.PURCHASED);
        set(purchase, "acknowledged", acknowledged);
        set(purchase, "purchaseToken", "test-token");
        return purchase;
    }

    /**
     * Throws if Purchase has no field of that name, so a renamed field fails the test that uses
     * it.
     */
    private static void set(Purchase purchase, String name, Object value) throws Exception {
        Field field = Purchase.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(purchase, value);
    }
}
