/*
 * Three states a reservation can be in, from newly requested to decided.
 */
package tr.brirovex.istanbul.mdk_personel.enums;

public enum ReservationStatus {

    NEW,            // Yeni
    APPROVED,       // Onaylandı
    UNAPPROVED      // Onaylanmadı

}
