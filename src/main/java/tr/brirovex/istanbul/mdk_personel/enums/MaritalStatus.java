/*
 * Fixed set of two marital status values that other code compares or switches on.
 */
package tr.brirovex.istanbul.mdk_personel.enums;

public enum MaritalStatus {

    SINGLE,     // Bekar
    MARRIED     // Evli

}
