/*
 * Chooses which brand's sound pack to fetch next, using progress counters held as static fields on
 * the activity. Each brand pairs an unlocked total (a ...Count, lockNUnlocked, flag or codeSaved
 * field) with a ...Downloaded counter, and qualifies when the total is larger. downloadSound also
 * requires pendingAction to be 0, every Sounds panel-shown flag to differ from 1, and both
 * downloadState and Sounds.internetAlertShown to differ from 1. At most one brand is chosen per
 * call, in a fixed priority order; its lowercase key goes to Sounds.beginBrandDownload and its
 * display name is logged.
 */
package galdenex.supercarsoundboard;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;

/**
 * The counters below are static, so every instance of this activity reads and writes the same
 * totals, and they outlive any single instance for as long as the class stays loaded in the
 * process.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * downloadSound returns without starting anything while this equals 1; every other value,
     * including the default 0, lets a download start.
     */
    public static int downloadState;
    /**
     * Each ...Downloaded field is compared in downloadSound against an unlocked total, and its
     * brand qualifies only while that total is strictly greater. For example, a total of 3 against
     * a downloaded value of 2 qualifies, but 2 against 2 does not, so equal values stop further
     * downloads for that brand.
     */
    public static int chevroletDownloaded;
    public static int vwDownloaded;
    public static int hondaDownloaded;
    public static int hennesseyDownloaded;
    /**
     * downloadSound compares this value, not a hondaCount field, against hondaDownloaded to decide
     * whether the honda key qualifies.
     */
    public static int acuraHondaFlag;
    public static int lexusDownloaded;
    /**
     * Unlocked total for the lexus key, compared against lexusDownloaded.
     */
    public static int lexusCount;
    public static int lotusDownloaded;
    public static int lotusCount;
    public static int mitsubishiCount;
    public static int pontiacCount;
    public static int pontiacDownloaded;
    public static int lanciaCount;
    public static int lanciaDownloaded;
    public static int subaruDownloaded;
    public static int plymouthDownloaded;
    public static int plymouthCount;
    public static int renaultDownloaded;
    public static int opelDownloaded;
    public static int tvrDownloaded;
    public static int detomasoDownloaded;
    public static int mitsubishiDownloaded;
    /**
     * Unlocked total for the detomaso key; it is paired with detomasoDownloaded, whose spelling
     * differs in case from this field's.
     */
    public static int deTomasoFlag;
    public static int chevroletCount;
    String lastItem;
    String lastCar;
    String searchQuery = "";
    public static int fordDownloaded;
    public static int fordCount;
    public static int hennesseyCount;
    public static int jaguarDownloaded;
    public static int nissanDownloaded;
    /**
     * lock8Unlocked, lock5Unlocked, lock2Unlocked, lock16Unlocked, lock18Unlocked and
     * lock19Unlocked act as the unlocked totals for the vw, nissan, subaru, renault, opel and tvr
     * keys respectively. Each is compared with that key's ...Downloaded counter in downloadSound.
     */
    public static int lock8Unlocked;
    public static int lock5Unlocked;
    public static int lock2Unlocked;
    public static int lock16Unlocked;
    public static int lock18Unlocked;
    public static int lock19Unlocked;
    String lock16Value;
    /**
     * These key strings are instance fields, unlike the static counters, so each activity instance
     * holds its own copy; downloadSound never reads them.
     */
    public String lock13Key = "lock13";
    public String lock14Key = "lock14";
    public String lock15Key = "lock15";
    public String lock16Key = "lock16";
    public String lock17Key = "lock17";
    public String lock18Key = "lock18";
    public String lock19Key = "lock19";
    String lock21Key, lock24Key, lock26Key, lock12Key2;

    public String adKey = "ad";
    TextView headerLabel, countTextH, countTextP, adCheckText;
    String defaultCreditsText;
    String adCheckValue;
    ArrayAdapter<String> listAdapter;
    /**
     * Unlocked total for the jaguar key: downloadSound starts that download while this exceeds
     * jaguarDownloaded.
     */
    public static int codeSaved;
    /**
     * Per-instance gate shared by every brand condition: any nonzero value makes all of them
     * false, so nothing downloads until it returns to 0.
     */
    int pendingAction;

    // Starts the download of the first brand that has more unlocked than downloaded sounds.
    public void downloadSound() {
        // A new Sounds object is made on each call and used only for beginBrandDownload. The
        // panel-shown and internet-alert flags are read as static members of the class, not from
        // this object.
        Sounds sounds = new Sounds();
        // Each condition combines its brand's comparison with the same shared gate: pendingAction
        // is 0 and no Sounds panel-shown flag equals 1. The non-short-circuit & reads every
        // operand even after one is false, which gives the same result as && because the reads
        // have no side effects. Worked case: lock5Unlocked 3, nissanDownloaded 2, pendingAction 0
        // and all panel flags 0 make this true. If any one panel flag is 1, all eighteen
        // conditions are false at once. A flag value such as 2 still counts as not shown.
        boolean nissanCondition = ((lock5Unlocked > nissanDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean chevroletCondition = ((chevroletCount > chevroletDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean fordCondition = ((fordCount > fordDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean hennesseyCondition = ((hennesseyCount > hennesseyDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        // Unlike most conditions, this one and a few others take their totals from differently
        // named fields: acuraHondaFlag here, codeSaved for jaguar, and the lockNUnlocked fields
        // for vw, nissan, subaru, renault, opel and tvr.
        boolean hondaCondition = ((acuraHondaFlag > hondaDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean jaguarCondition = ((codeSaved > jaguarDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean subaruCondition = ((lock2Unlocked > subaruDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean vwCondition = ((lock8Unlocked > vwDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean deTomasoCondition = ((deTomasoFlag > detomasoDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean opelCondition = ((lock18Unlocked > opelDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean tvrCondition = ((lock19Unlocked > tvrDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean mitsubishiCondition = ((mitsubishiCount > mitsubishiDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean plymouthCondition = ((plymouthCount > plymouthDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean lancaCondition = ((lanciaCount > lanciaDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean renaultCondition = ((lock16Unlocked > renaultDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean pontiacCondition = ((pontiacCount > pontiacDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean lotusCondition = ((lotusCount > lotusDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        boolean lexusCondition = ((lexusCount > lexusDownloaded) & (pendingAction == 0) & (Sounds.nissanPanelShown != 1) & (Sounds.chevroletPanelShown != 1) & (Sounds.fordPanelShown != 1) & (Sounds.lexusPanelShown != 1) & (Sounds.jaguarPanelShown != 1) & (Sounds.subaruPanelShown != 1) & (Sounds.vwPanelShown != 1) & (Sounds.hondaPanelShown != 1) & (Sounds.hennesseyPanelShown != 1) & (Sounds.lotusPanelShown != 1) & (Sounds.pontiacPanelShown != 1) & (Sounds.plymouthPanelShown != 1) & (Sounds.mitsubishiPanelShown != 1) & (Sounds.lanciaPanelShown != 1) & (Sounds.renaultPanelShown != 1) & (Sounds.detomasoPanelShown != 1) & (Sounds.opelPanelShown != 1) & (Sounds.tvrPanelShown != 1));
        // Both gates are checked before any condition is used. When either equals 1, the method
        // starts nothing and logs nothing, even if several brands qualify, and a later call has to
        // try again.
        if (downloadState != 1 && Sounds.internetAlertShown != 1) {
            String str;
            // This chain sets the priority, which can differ from the order the conditions were
            // computed in. It runs alphabetically by key from chevrolet to vw, then detomaso, opel
            // and tvr; nissan, computed first, is checked tenth. Only the first true condition
            // acts. If the chevrolet and tvr conditions are both true, only chevrolet starts and
            // tvr waits for a later call.
            if (chevroletCondition) {
                // Every branch passes the same second argument, 1, and only the key string
                // changes. The key is lowercase with no spaces, so the de tomaso branch uses
                // detomaso.
                sounds.beginBrandDownload("chevrolet", 1);
                str = " Chevrolet";
            } else if (fordCondition) {
                sounds.beginBrandDownload("ford", 1);
                str = " Ford";
            } else if (hennesseyCondition) {
                sounds.beginBrandDownload("hennessey", 1);
                str = " Hennessey";
            } else if (hondaCondition) {
                sounds.beginBrandDownload("honda", 1);
                str = " Honda";
            } else if (jaguarCondition) {
                sounds.beginBrandDownload("jaguar", 1);
                str = " Jaguar";
            } else if (lancaCondition) {
                sounds.beginBrandDownload("lancia", 1);
                str = " Lancia";
            } else if (lexusCondition) {
                sounds.beginBrandDownload("lexus", 1);
                str = " Lexus";
            } else if (lotusCondition) {
                sounds.beginBrandDownload("lotus", 1);
                str = " Lotus";
            } else if (mitsubishiCondition) {
                sounds.beginBrandDownload("mitsubishi", 1);
                str = " Mitsubishi";
            } else if (nissanCondition) {
                sounds.beginBrandDownload("nissan", 1);
                str = " Nissan";
            } else if (plymouthCondition) {
                sounds.beginBrandDownload("plymouth", 1);
                str = " Plymouth";
            } else if (pontiacCondition) {
                sounds.beginBrandDownload("pontiac", 1);
                str = " Pontiac";
            } else if (renaultCondition) {
                sounds.beginBrandDownload("renault", 1);
                str = " Renault";
            } else if (subaruCondition) {
                sounds.beginBrandDownload("subaru", 1);
                str = " Subaru";
            } else if (vwCondition) {
                sounds.beginBrandDownload("vw", 1);
                str = " VW";
            } else if (deTomasoCondition) {
                sounds.beginBrandDownload("detomaso", 1);
                str = " De Tomaso";
            } else if (opelCondition) {
                sounds.beginBrandDownload("opel", 1);
                str = " Opel";
            } else if (tvrCondition) {
                sounds.beginBrandDownload("tvr", 1);
                str = " TVR";
            } else {
                return;
            }
            // Logged only after a branch has called beginBrandDownload, so each log line matches
            // one started download. The message keeps the leading space from the branch's string.
            Log.d("Downlaod", str);
        }
    }
}
