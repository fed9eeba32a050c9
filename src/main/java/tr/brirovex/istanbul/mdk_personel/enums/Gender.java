/*
 * Fixed set of two gender values that other code compares or switches on.
 */
package tr.brirovex.istanbul.mdk_personel.enums;

public enum Gender {

    BAY,    // Erkek
    BAYAN   // Kadın

}
