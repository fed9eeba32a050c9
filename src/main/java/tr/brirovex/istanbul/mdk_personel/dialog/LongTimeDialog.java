package tr.brirovex.istanbul.mdk_personel.dialog;

/**
 * Only the type of a field in ReservationActivity that is never created or shown, so it has no
 * screen of its own.
 */
public abstract class LongTimeDialog extends BaseDialog {
}
