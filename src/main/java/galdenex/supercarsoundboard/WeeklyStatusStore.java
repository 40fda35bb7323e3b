/*
 * Keeps a weekly status marker and per-brand sound counts in two SharedPreferences files.
 * loadStatus reads the saved marker (default "0") and calls updateWeeklyStatus. That method finds
 * the date window that contains today, sets the marker to that window's number unless it already
 * holds that number or that number plus 100, and raises the counts the window unlocks. It then
 * rewrites the marker file and the counts file from the in-memory fields. Each new instance starts
 * from the field defaults, so only today's date decides which raised counts are saved.
 */
package galdenex.supercarsoundboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeeklyStatusStore {

    /**
     * Fetched again on every load and save rather than once at construction; null until the first
     * such call.
     */
    public SharedPreferences weeklyPrefs;
    public SharedPreferences autoCountPrefs;
    /**
     * Read at construction, so MainActivity must have set appContext first. Otherwise this is null
     * and every preference call throws.
     */
    Context context = MainActivity.getAppContext();

    /**
     * The marker as a decimal string: "0" when nothing was saved, otherwise a window number from 1
     * to 10, or that number plus 100, which updateWeeklyStatus leaves unchanged.
     */
    String status;

    /**
     * Key of the single entry saveStatus writes to the "MyWeeklyS1121" file.
     */
    public String statusKey = "weeklystatus1121";

    /**
     * Keys for saveAutoCounts, which writes one int per key, 41 in all, into the "MyAutoanzahl"
     * file.
     */
    public String acuraKey = "autoanzahlacura";
    public String alfaKey = "autoanzahlalfa";
    public String astonKey = "autoanzahlaston";
    public String audiKey = "autoanzahlaudi";
    public String bentleyKey = "autoanzahlbentley";
    public String bmwKey = "autoanzahlbmw";
    public String bugattiKey = "autoanzahlbugatti";
    public String cadillacKey = "autoanzahlcadillac";
    public String chevroletKey = "autoanzahlchevrolet";
    public String dodgeKey = "autoanzahlDODGE";
    public String detomasoKey = "autoanzahlDETOMASO";
    public String ferrariKey = "autoanzahlferrari";
    public String fordKey = "autoanzahlford";
    public String holdenKey = "autoanzahlholden";
    public String hyundaiKey = "autoanzahlhyundai";
    public String hennesseyKey = "autoanzahlhennessey";
    public String jaguarKey = "autoanzahljaguar";
    public String koenigseggKey = "autoanzahlkoenigsegg";
    public String lamboKey = "autoanzahllambo";
    public String lanciaKey = "autoanzahllancia";
    public String landroverKey = "autoanzahllandrover";
    public String lexusKey = "autoanzahllexus";
    public String lincolnKey = "autoanzahllincoln";
    public String lotusKey = "autoanzahllotus";
    public String maseratiKey = "autoanzahlmaserati";
    public String mazdaKey = "autoanzahlmazda";
    public String mclarenKey = "autoanzahlmclaren";
    public String mercedesKey = "autoanzahlmercedes";
    public String mitsubishiKey = "autoanzahlmitsubishi";
    public String nissanKey = "autoanzahlnissan";
    public String opelKey = "autoanzahlopel";
    public String paganiKey = "autoanzahlpagani";
    public String plymouthKey = "autoanzahlplymouth";
    public String pontiacKey = "autoanzahlpontiac";
    public String porscheKey = "autoanzahlporsche";
    public String renaultKey = "autoanzahlrenault";
    public String spykerKey = "autoanzahlspyker";
    public String subaruKey = "autoanzahlsubaru";
    public String toyotaKey = "autoanzahltoyota";
    public String tvrKey = "autoanzahltvr";
    public String vwKey = "autoanzahlvw";


    //  SoundsCount Werte Default:
    public int acuraCount = 6;
    /**
     * Starting values for each instance; updateWeeklyStatus raises some of them by date before
     * they are saved, and brands no window touches are saved exactly as set here.
     */
    public int audiCount = 12;
    public int alfaCount = 9;
    public int astonCount = 10;
    public int bentleyCount = 4;
    public int bmwCount = 22;
    public int bugattiCount = 4;
    public int cadillacCount = 7;
    public int chevroletCount = 9;
    public int dodgeCount = 11;
    public int detomasoCount = 2;
    public int ferrariCount = 32;
    public int fordCount = 15;
    public int hennesseyCount = 3;
    public int hyundaiCount = 2;
    public int holdenCount = 3;
    public int jaguarCount = 6;
    public int koenigseggCount = 6;
    public int lamboCount = 15;
    public int lanciaCount = 3;
    public int landroverCount = 2;
    public int lexusCount = 5;
    public int lincolnCount = 3;
    public int lotusCount = 6;
    public int maseratiCount = 7;
    public int mazdaCount = 7;
    public int mclarenCount = 12;
    public int mercedesCount = 20;
    public int mitsubishiCount = 5;
    public int nissanCount= 11;
    public int opelCount = 2;
    public int paganiCount = 4;
    public int plymouthCount = 5;
    public int pontiacCount = 7;
    public int porscheCount = 18;
    public int renaultCount = 7;
    public int spykerCount = 3;
    public int subaruCount = 4;
    public int toyotaCount = 8;
    public int tvrCount = 2;
    public int vwCount = 7;

    private void saveStatus() {

        weeklyPrefs = context.getSharedPreferences("MyWeeklyS1121",Context.MODE_PRIVATE);
        SharedPreferences.Editor weeklyPrefsEditor = weeklyPrefs.edit();

        // clear() removes every other key in this file before the write, so afterwards the file
        // holds only the status entry; apply() writes to disk asynchronously.
        weeklyPrefsEditor.clear();
        weeklyPrefsEditor.putString(statusKey, status);
        weeklyPrefsEditor.apply();
    }


    /**
     * Sets status before updating; status starts null, so calling updateWeeklyStatus first would
     * make Integer.parseInt throw.
     */
    public void loadStatus() {
        weeklyPrefs = context.getSharedPreferences("MyWeeklyS1121",Context.MODE_PRIVATE);
        if (weeklyPrefs != null) {
            // With no saved entry the default "0" is used; it equals no window number, so any
            // matching window overwrites it.
            status = (weeklyPrefs.getString(statusKey, "0"));
        }
        updateWeeklyStatus();
    }



    public void updateWeeklyStatus () {




        // Parsed up front only for the window 4 and window 8 checks, which compare numbers while
        // the others compare strings; a non-numeric stored status throws NumberFormatException
        // here before any window is checked. Stored "04", for example, is kept by the numeric
        // checks but replaced by the string checks.
        int status_i = Integer.parseInt(status);


        Calendar calendar = Calendar.getInstance();
        // Formatting today and parsing it back drops the time of day, so every comparison below is
        // by calendar day in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy" );
        String date = format.format(calendar.getTime());


        //Datum Switch für Update Status:

        try {
            Date currentDate = format.parse(date);

            Date startDate = format.parse("25/11/2021");
            Date endDate = format.parse("03/12/2021");

            // Both ends are exclusive: on the start day or the end day compareTo returns 0 and the
            // block is skipped. Before the first window no block runs, so the status stays as
            // loaded and the counts keep their defaults.
            if(currentDate.compareTo(startDate)>0 && currentDate.compareTo(endDate)<0)
            {

                Log.e("carsounds","rightdate");

                // matches() needs the whole string to match the pattern, so with these plain
                // digits it acts as an exact comparison; e.g. "101" stays "101", while "0" or "7"
                // becomes "1".
                if (!status.matches("1") & !status.matches("101")) {
                    status = "1";
                }

                //detoMaso SounddCount:
                detomasoCount = 2;
            }

            // Each window's exclusive start is the last day the previous window includes, so the
            // windows meet with no gap and no overlap: if one window's exclusive end is day D, the
            // next starts after D−1, which puts D−1 in the first window and D in the second. At
            // most one block therefore runs on any day.
            Date sDate2 = format.parse("02/12/2021");
            Date eDate2 = format.parse("10/12/2021");

            if(currentDate.compareTo(sDate2)>0 && currentDate.compareTo(eDate2)<0)
            {

                Log.e("carsounds","rightdate");

                if (!status.matches("2") & !status.matches("102")) {
                    status = "2";
                }

                //landrover SounddCount:
                landroverCount = 2;
                //detoMaso SounddCount:
                detomasoCount = 2;
            }

            Date sDate3 = format.parse("09/12/2021");
            Date eDate3 = format.parse("17/12/2021");

            if(currentDate.compareTo(sDate3)>0 && currentDate.compareTo(eDate3)<0)
            {

                Log.e("carsounds","rightdate");

                if (!status.matches("3") & !status.matches("103")) {
                    status = "3";
                }
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 2;
                //detoMaso SounddCount:
                detomasoCount = 2;
            }

            // Each block sets every raised count again, not only the new one, because the fields
            // start from the defaults on each instance and exactly one block runs; dropping a line
            // from a later block would send that brand back to its default.
            Date sDate4 = format.parse("16/12/2021");
            Date eDate4 = format.parse("24/12/2021");

            if(currentDate.compareTo(sDate4)>0 && currentDate.compareTo(eDate4)<0)
            {

                Log.e("carsounds","rightdate");
                // Numeric form of the same keep-or-replace rule: 4 and 104 are kept and anything
                // else becomes "4".
                if (status_i != 4 & status_i != 104 ) {
                    status = "4";
                }
                //hyundai SounddCount:
                hyundaiCount = 2;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 2;
                //detoMaso SounddCount:
                detomasoCount = 2;
            }

            Date sDate5 = format.parse("23/12/2021");
            Date eDate5 = format.parse("31/12/2021");

            if(currentDate.compareTo(sDate5)>0 && currentDate.compareTo(eDate5)<0)
            {

                Log.e("carsounds","rightdate");
                if (!status.matches("5") & !status.matches("105")) {
                    status = "5";
                }
                //hyundai SounddCount:
                hyundaiCount = 2;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 2;
                //detoMaso SounddCount:
                detomasoCount = 4;
            }

            Date sDate6 = format.parse("30/12/2021");
            Date eDate6 = format.parse("07/01/2022");

            if(currentDate.compareTo(sDate6)>0 && currentDate.compareTo(eDate6)<0)
            {

                Log.e("carsounds","rightdate");
                if (!status.matches("6") & !status.matches("106")) {
                    status = "6";
                }
                //hyundai SounddCount:
                hyundaiCount = 2;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 2;
                //detoMaso SounddCount:
                detomasoCount = 4;
                //opel SounddCount:
                opelCount = 2;
            }

            Date sDate7 = format.parse("06/01/2022");
            Date eDate7 = format.parse("14/01/2022");

            if(currentDate.compareTo(sDate7)>0 && currentDate.compareTo(eDate7)<0)
            {

                Log.e("carsounds","rightdate");
                if (!status.matches("7") & !status.matches("107")) {
                    status = "7";
                }
                //hyundai SounddCount:
                hyundaiCount = 3;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 3;
                //detoMaso SounddCount:
                detomasoCount = 4;
                //opel SounddCount:
                opelCount = 2;
            }

            Date sDate8 = format.parse("13/01/2022");
            Date eDate8 = format.parse("21/01/2022");

            if(currentDate.compareTo(sDate8)>0 && currentDate.compareTo(eDate8)<0)
            {

                Log.e("carsounds","rightdate");
                // Same rule as a number check: stored 8 or 108 is kept, anything else becomes "8".
                if (status_i != 108 & status_i != 8 ) {
                    status = "8";
                }
                //hyundai SounddCount:
                hyundaiCount = 3;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 3;
                //detoMaso SounddCount:
                detomasoCount = 4;
                //tvr SounddCount:
                tvrCount = 2;
                //opel SounddCount:
                opelCount = 2;
            }

            Date sDate9 = format.parse("20/01/2022");
            Date eDate9 = format.parse("28/01/2022");

            if(currentDate.compareTo(sDate9)>0 && currentDate.compareTo(eDate9)<0)
            {

                Log.e("carsounds","rightdate");
                if (!status.matches("9") & !status.matches("109")) {
                    status = "9";
                }
                //hyundai SounddCount:
                hyundaiCount = 4;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 4;
                //detoMaso SounddCount:
                detomasoCount = 4;
                //tvr SounddCount:
                tvrCount = 2;
                //opel SounddCount:
                opelCount = 2;
            }
            // This window starts right after the previous window's last included day and has no
            // end, so its status "10" and its counts apply on every later day. A ParseException
            // skips any windows not yet checked, but both saves below still run.
            Date sDate10 = format.parse("27/01/2022");

            // The last window has no end, so its counts stay after it.
            if(currentDate.compareTo(sDate10)>0)
            {

                Log.e("carsounds","rightdate");
                if (!status.matches("10") & !status.matches("110")) {
                    status = "10";
                }
                //hyundai SounddCount:
                hyundaiCount = 4;
                //bmw SounddCount:
                bmwCount = 23;
                //chevrolet SounddCount:
                chevroletCount = 10;
                //landrover SounddCount:
                landroverCount = 4;
                //detoMaso SounddCount:
                detomasoCount = 4;
                //tvr SounddCount:
                tvrCount = 3;
                //opel SounddCount:
                opelCount = 3;
            }

        } catch (ParseException e) {

        }

        //save und update status
        saveStatus();
        // This and saveStatus run on every call that gets past parsing, even when no window
        // matched, so both files are rewritten from the current fields each time.
        saveAutoCounts();


    }


    /**
     * Public and independent of the update, so calling it alone saves whatever the fields hold at
     * that moment, which on a fresh instance means the defaults.
     */
    public void saveAutoCounts() {

        autoCountPrefs = context.getSharedPreferences("MyAutoanzahl",Context.MODE_PRIVATE);
        SharedPreferences.Editor autoCountPrefsEditor = autoCountPrefs.edit();

        // Wipes the whole file first, so after the write it holds exactly the 41 keys listed below
        // and nothing else.
        autoCountPrefsEditor.clear();
        autoCountPrefsEditor.putInt(acuraKey, acuraCount);
        autoCountPrefsEditor.putInt(alfaKey, alfaCount);
        autoCountPrefsEditor.putInt(astonKey, astonCount);
        autoCountPrefsEditor.putInt(audiKey, audiCount);
        autoCountPrefsEditor.putInt(bentleyKey, bentleyCount);
        autoCountPrefsEditor.putInt(bmwKey, bmwCount);
        autoCountPrefsEditor.putInt(bugattiKey, bugattiCount);
        autoCountPrefsEditor.putInt(cadillacKey, cadillacCount);
        autoCountPrefsEditor.putInt(chevroletKey, chevroletCount);
        autoCountPrefsEditor.putInt(dodgeKey, dodgeCount);
        autoCountPrefsEditor.putInt(detomasoKey, detomasoCount);
        autoCountPrefsEditor.putInt(ferrariKey, ferrariCount);
        autoCountPrefsEditor.putInt(fordKey, fordCount);
        autoCountPrefsEditor.putInt(holdenKey, holdenCount);
        autoCountPrefsEditor.putInt(hyundaiKey, hyundaiCount);
        autoCountPrefsEditor.putInt(hennesseyKey, hennesseyCount);
        autoCountPrefsEditor.putInt(jaguarKey, jaguarCount);
        autoCountPrefsEditor.putInt(koenigseggKey, koenigseggCount);
        autoCountPrefsEditor.putInt(lamboKey, lamboCount);
        autoCountPrefsEditor.putInt(lanciaKey, lanciaCount);
        autoCountPrefsEditor.putInt(landroverKey, landroverCount);
        autoCountPrefsEditor.putInt(lexusKey, lexusCount);
        autoCountPrefsEditor.putInt(lincolnKey, lincolnCount);
        autoCountPrefsEditor.putInt(lotusKey, lotusCount);
        autoCountPrefsEditor.putInt(maseratiKey, maseratiCount);
        autoCountPrefsEditor.putInt(mazdaKey, mazdaCount);
        autoCountPrefsEditor.putInt(mclarenKey, mclarenCount);
        autoCountPrefsEditor.putInt(mercedesKey, mercedesCount);
        autoCountPrefsEditor.putInt(mitsubishiKey, mitsubishiCount);
        autoCountPrefsEditor.putInt(nissanKey, nissanCount);
        autoCountPrefsEditor.putInt(opelKey, opelCount);
        autoCountPrefsEditor.putInt(paganiKey, paganiCount);
        autoCountPrefsEditor.putInt(plymouthKey, plymouthCount);
        autoCountPrefsEditor.putInt(pontiacKey, pontiacCount);
        autoCountPrefsEditor.putInt(porscheKey, porscheCount);
        autoCountPrefsEditor.putInt(renaultKey, renaultCount);
        autoCountPrefsEditor.putInt(spykerKey, spykerCount);
        autoCountPrefsEditor.putInt(subaruKey, subaruCount);
        autoCountPrefsEditor.putInt(toyotaKey, toyotaCount);
        autoCountPrefsEditor.putInt(tvrKey, tvrCount);
        autoCountPrefsEditor.putInt(vwKey, vwCount);

        // apply() commits the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new counts.
        autoCountPrefsEditor.apply();

    }
}
