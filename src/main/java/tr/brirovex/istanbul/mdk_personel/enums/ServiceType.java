/*
 * Two kinds of offering, separating services from products.
 */
package tr.brirovex.istanbul.mdk_personel.enums;

public enum ServiceType {

    SERVICE,    // Hizmet
    PRODUCT     // Ürün

}
