/*
 * Static checks on a status string after trimming: isAvailable needs exactly AVAILABLE, isHaveData
 * rejects NO and blank.
 */
package tr.brirovex.istanbul.mdk_personel.api;

public class DataControl {
    public static boolean isAvailable(String check){
        return check.trim().equals("AVAILABLE");
    };

    public static boolean isHaveData(String data){
        data = data.trim();
        return !data.contentEquals("NO") && !data.contentEquals("");
    }
}
