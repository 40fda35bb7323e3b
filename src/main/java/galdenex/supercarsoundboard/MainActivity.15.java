/*
 * Builds each row of the car list and turns a tap on the row's button into a car selection.
 * CarListAdapter inflates the row layout only for new row views, caches the label and button in a
 * ViewHolder stored as the view's tag, and on every bind sets a new click listener and the label
 * text. While listClickMode is 0, the listener reads the tapped row's title back from carListView,
 * compares it with a long run of exact titles, stores a numeric id in currentCarId and then calls
 * openCarForBrand with a lowercase brand key. Brand rows use id 1000 and model rows small numbers
 * counted within their brand, so the id only identifies a car together with its key. For brands
 * gated by one of the activity's lock buttons, the call happens only while that button has the
 * visibility the branch checks; otherwise a short toast with R.string.locked appears and
 * currentCarId keeps whatever value it held before.
 */
package galdenex.supercarsoundboard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import java.util.ArrayList;
import java.util.List;

// The car list adapter: tapping a row's button opens the chosen car for its brand,
// or shows the locked message while that brand is still locked.
public class MainActivity extends androidx.appcompat.app.c_2
        implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * Written by the row click handler just before openCarForBrand runs: 1000 for a brand row,
     * otherwise the model's number within its brand. The numbers repeat across brands, for example
     * 4 is BMW M3 F80 under "bmw" and also Audi R8 V10 Plus (2016) under "audi", so this value is
     * only meaningful next to the brand key passed with it.
     */
    int                         currentCarId;
    /**
     * The visibility of this button decides whether Pontiac rows open; the Pontiac branches open
     * only while it is INVISIBLE and show the locked toast for VISIBLE or GONE.
     */
    Button                      pontiacLockButton;
    /**
     * Gates the Plymouth rows by its visibility: INVISIBLE lets a Plymouth title set its id and
     * open, any other state shows the locked toast.
     */
    Button                      plymouthLockButton;
    /**
     * Gates every Chevrolet title, the brand row included; each Chevrolet branch opens only while
     * this button is INVISIBLE.
     */
    Button                      chevyLockButton;
    String                      savedValue;
    /**
     * The Nissan branches read this button's visibility before opening a Nissan car; without a
     * matching state they only show the locked toast.
     */
    Button                      nissanLockButton;
    /**
     * Gates the Ford rows: each Ford branch tests this button for INVISIBLE before setting an id,
     * so changing its visibility changes access to all fifteen Ford models and the brand row at
     * once.
     */
    Button                      fordLockButton;
    /**
     * The Subaru branches test this button's visibility before opening a Subaru car, so it acts as
     * the Subaru lock even though its name does not mention the brand.
     */
    Button                      bonusButton;
    /**
     * Gates the Lexus rows; each Lexus branch opens only while this button is INVISIBLE.
     */
    Button                      lexusLockButton;
    /**
     * Gates the Jaguar rows; each Jaguar branch opens only while this button is INVISIBLE.
     */
    Button                      jaguarLockButton;
    /**
     * Gates every title beginning "Acura / Honda"; those branches open only while this button is
     * INVISIBLE, and they all pass the key "honda".
     */
    Button                      acuraLockButton;
    /**
     * The Volkswagen branches read this button's visibility before opening a car under the key
     * "vw".
     */
    Button                      vwLockButton;
    /**
     * Gates the Hennessey rows, which open under the key "hennessey" only while this button is
     * INVISIBLE.
     */
    Button                      hennessyLockButton;
    /**
     * Gates the Lotus rows; each Lotus branch opens only while this button is INVISIBLE.
     */
    Button                      lotusLockButton;
    /**
     * Gates the Mitsubishi rows, but unlike most lock buttons here it is tested for GONE: only a
     * button removed from layout lets a Mitsubishi title open, and INVISIBLE still shows the
     * locked toast.
     */
    Button                      mitsubishiLockButton;
    /**
     * Acts as the Renault lock: every Renault branch opens only while this button is GONE, so an
     * INVISIBLE or VISIBLE state shows the locked toast.
     */
    Button                      extraButton;
    /**
     * Gates the Lancia rows; each Lancia branch opens only while this button is INVISIBLE.
     */
    Button                      lanciaLockButton;
    /**
     * Gates the De Tomaso rows, opened under the key "detomaso" only while this button is
     * INVISIBLE.
     */
    Button                      detomasoLockButton;
    /**
     * Gates the Opel rows; each Opel branch opens only while this button is INVISIBLE.
     */
    Button                      opelLockButton;
    /**
     * Gates the TVR rows; each TVR branch opens only while this button is INVISIBLE.
     */
    Button                      tvrLockButton;
    Button                      spareButton;
    /**
     * The row click handler reads the tapped title from this list by position, so it must be the
     * ListView this adapter is attached to for the title to match the row that was tapped.
     */
    ListView                    carListView;
    /**
     * Starts as an empty string rather than null, so code reading it before any assignment can
     * call String methods on it without a null check.
     */
    String                      currentCarTitle      = "";
    String carQuizValue = "0";
    /**
     * Created empty at construction rather than left null, so it can be added to or iterated
     * before anything else fills it.
     */
    private ArrayList<String> favoriteIds = new ArrayList<>();
    /**
     * An int field, so it starts at 0; the row button handler acts only while it is exactly 0 and
     * ignores taps for any other value.
     */
    int listClickMode;

    /**
     * Holds the two views of one row, found once when the row is inflated and then reused on every
     * later bind of that recycled view.
     */
    public class ViewHolder {
            // YOU MUST DEFINE ANY VIEW REFERENCES YOU'LL BE EMPLOYING IN YOUR ROWS
        TextView label;
        /**
         * The row's tap target; its click listener is replaced each time the row is bound, so it
         * always acts on the current position.
         */
        Button button;
    }

        /**
         * Adapter over a list of title strings: each row shows one title in its label, and its
         * button looks that title up in the table of exact matches below.
         */
        private class CarListAdapter extends ArrayAdapter<String> {

            /**
             * Layout id given to the constructor, kept so getView inflates the same row layout
             * that was handed to the superclass.
             */
            private int layoutResId;

            /**
             * The items list is passed straight to ArrayAdapter, which serves getItem and getCount
             * from it; every item is expected to be a String title.
             */
            CarListAdapter(Context context, int layoutResId, List<String> items) {
                super(context, layoutResId, items);
                this.layoutResId = layoutResId;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // A null convertView means the ListView has no spare row to reuse, so only then is
                // the layout inflated and searched; recycled rows skip both costs.
                if( convertView == null ) {
                    // attachToRoot is false because the ListView adds the returned row itself;
                    // passing parent still lets the row's layout parameters be built for that
                    // parent.
                    convertView = LayoutInflater.from( getContext() ).inflate( layoutResId, parent,false );
                    ViewHolder viewHolder = new ViewHolder();
                    // Looks up the title text view once per inflated row; later binds of this view
                    // reuse the reference instead of searching again.
                    viewHolder.label = (TextView) convertView.findViewById( R.id.list_item_text );
                    // Looks up the row's button once per inflated row, the view the click listener
                    // below is attached to.
                    viewHolder.button = (Button) convertView.findViewById( R.id.list_item_btn );
                    // Storing the holder as the tag is what lets a recycled row find its views
                    // again without any lookup.
                    convertView.setTag( viewHolder );
                }

                // Every view reaching this line was tagged when it was inflated, so the cast holds
                // for both new and recycled rows.
                ViewHolder holder = (ViewHolder) convertView.getTag();

                // Setting a new listener on every bind, not only on inflation, ties the button to
                // this call's position; a recycled button would otherwise keep acting on the row
                // it showed before.
                holder.button.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any nonzero listClickMode makes the whole lookup skip, so the tap does
                        // nothing here at all.
                        if (listClickMode == 0){
                        // The title is read back through carListView at the same position the row
                        // was bound for; the cast relies on the list holding Strings, as this
                        // adapter's items are.
                        String myListItemTitle = (String)carListView.getItemAtPosition(position);

            // A brand counts as unlocked while its lock button is hidden.
            if (myListItemTitle.equals("Acura / Honda")) {
                // For the "Acura / Honda" brand row, only an INVISIBLE Acura button counts as
                // open; VISIBLE or GONE fall to the toast.
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Brand rows use 1000, well above the model numbers 1 to 6 that the Acura /
                    // Honda models below use.
                    currentCarId = 1000;
                    openCarForBrand("honda");
                }else{
                    // MainActivity.this is needed as the context because plain this here is the
                    // anonymous click listener; getString also resolves through the enclosing
                    // activity.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // The tests are separate ifs rather than else-if, so after a match the remaining
            // comparisons still run; each compares the exact, case-sensitive title, so a row opens
            // only when its text is spelled identically, year and punctuation included.
            if (myListItemTitle.equals("Acura / Honda Civic Type R (2017)")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Acura button INVISIBLE, tapping "Acura / Honda Civic Type
                    // R (2017)" sets currentCarId to 3 and then opens key "honda".
                    currentCarId = 3;
                    openCarForBrand("honda");
                }else{
                    // Same toast as the other locked branches; currentCarId is not touched in this
                    // path, so it keeps the id from the last car opened.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Acura / Honda Civic Type R EK9")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // The EK9 gets id 5 while the 2017 Civic Type R above gets 3; the numbers
                    // follow no order of the titles.
                    currentCarId = 5;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Acura / Honda Integra Type R")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Integra Type R maps to 4 under "honda"; the lock check is the same Acura
                    // button as every other title in this group.
                    currentCarId = 4;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Acura / Honda NSX (2016)")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // NSX (2016) is 2 and NSX-R below is 1, so the ids here do not follow the list
                    // order either.
                    currentCarId = 2;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Acura / Honda NSX-R")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Example: "Acura / Honda NSX-R" with the Acura button INVISIBLE gives
                    // currentCarId 1 and key "honda"; with the button VISIBLE the toast shows and
                    // nothing opens.
                    currentCarId = 1;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Acura / Honda S2000")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // S2000 takes id 6, the highest Acura / Honda model number in this group.
                    currentCarId = 6;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Alfa Romeo has no lock check: its branches always set the id and open, whatever
            // state any lock button is in.
            if (myListItemTitle.equals("Alfa Romeo")) {
                // Brand row for "alfa"; 1000 keeps it apart from the Alfa Romeo model ids, which
                // run 1 to 9.
                currentCarId = 1000;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 4C")) {
                // Example: tapping "Alfa Romeo 4C" sets currentCarId to 2 and opens "alfa", with
                // no visibility test before it.
                currentCarId = 2;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 8C")) {
                // The 8C is model 1 of "alfa" even though it sits after the 4C in this chain.
                currentCarId = 1;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Giulia QV")) {
                currentCarId = 3;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 156 GTA")) {
                currentCarId = 4;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Stelvio QV")) {
                currentCarId = 5;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo GTAm (1970)")) {
                currentCarId = 6;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo TZ2")) {
                // TZ2 maps to 7; each Alfa Romeo model from 1 to 9 is used once in this group.
                currentCarId = 7;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Brera 3.2 JTS")) {
                currentCarId = 8;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Montreal")) {
                // Montreal takes 9, the highest Alfa Romeo model number.
                currentCarId = 9;
                openCarForBrand("alfa");
            }
            // Aston Martin rows are unlocked; the brand row's branch comes last in this group,
            // which changes nothing because every title is tested independently.
            if (myListItemTitle.equals("Aston Martin DB9 (2013)")) {
                // Example: tapping "Aston Martin DB9 (2013)" sets currentCarId to 4 and opens
                // "aston".
                currentCarId = 4;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBS")) {
                currentCarId = 6;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBS Superleggera (2020)")) {
                // DBS Superleggera (2020) is 8 while the plain DBS above is 6; near-identical
                // titles get unrelated ids, so a new title must be added with its own exact
                // string.
                currentCarId = 8;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Rapide")) {
                currentCarId = 5;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin One-77")) {
                // One-77 is model 1 of "aston"; the Aston Martin models use each number from 1 to
                // 10 once.
                currentCarId = 1;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vanquish (2016)")) {
                currentCarId = 3;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vantage")) {
                currentCarId = 2;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vulcan")) {
                currentCarId = 7;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DB5")) {
                currentCarId = 9;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBX")) {
                // DBX takes 10, the highest Aston Martin model number.
                currentCarId = 10;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin")) {
                // The "Aston Martin" brand row gets 1000 like every other brand row.
                currentCarId = 1000;
                openCarForBrand("aston");
            }
            // Audi rows are unlocked; each branch sets its id and opens "audi" with no visibility
            // test.
            if (myListItemTitle.equals("Audi")) {
                currentCarId = 1000;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi Quattro S1")) {
                // Quattro S1 is 11 of the Audi models, which run 1 to 12 with each number used
                // once.
                currentCarId = 11;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 2")) {
                // Example: tapping "Audi RS 2" sets currentCarId to 6 and opens "audi".
                currentCarId = 6;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 3")) {
                currentCarId = 10;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 5 (2017)")) {
                currentCarId = 7;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 6 (C7)")) {
                currentCarId = 2;
                openCarForBrand("audi");
            }

            if (myListItemTitle.equals("Audi RS 7 (C7)")) {

                // RS 7 (C7) is model 1 of "audi", although it comes after several other Audi
                // titles here.
                currentCarId = 1;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi R8 V10 (2014)")) {

                // R8 V10 (2014) is 3 and R8 V10 Plus (2016) below is 4; the two titles differ only
                // in words the exact match still distinguishes.
                currentCarId = 3;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi R8 V10 Plus (2016)")) {

                currentCarId = 4;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi TT RS (2016)")) {

                currentCarId = 5;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi TT RS Clubsport")) {

                currentCarId = 8;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi RS Q3")) {

                currentCarId = 9;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi RS Q8")) {

                // RS Q8 takes 12, the highest Audi model number.
                currentCarId = 12;
                openCarForBrand("audi");

            }



            // Bentley rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Bentley")) {

                currentCarId = 1000;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Bentayga")) {

                // Example: tapping "Bentley Bentayga" sets currentCarId to 2 and opens "bentley".
                currentCarId = 2;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Continental SS (2009)")) {

                currentCarId = 1;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Continental GT (2019)")) {

                currentCarId = 3;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Flying Spur W12 (2020)")) {

                // Flying Spur W12 (2020) takes 4, the highest Bentley model number.
                currentCarId = 4;
                openCarForBrand("bentley");

            }





            // BMW rows are unlocked and form the longest group before Ferrari, with models
            // numbered 1 to 23, each used once.
            if (myListItemTitle.equals("BMW")) {

                currentCarId = 1000;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 F80")) {

                // Example: tapping "BMW M3 F80" sets currentCarId to 4 and opens "bmw"; the same
                // number 4 under "audi" would be a different car.
                currentCarId = 4;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 E36")) {

                // M3 E36 is 10 even though it follows M3 F80 at 4; ids are not grouped by model
                // line.
                currentCarId = 10;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 GTR E46")) {

                currentCarId = 11;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 850CSi E31")) {

                currentCarId = 12;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M1 ProCar")) {

                currentCarId = 13;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M2 Competition")) {

                currentCarId = 14;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 F82")) {

                currentCarId = 2;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 GTS F82")) {

                currentCarId = 7;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E60")) {

                currentCarId = 6;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E39")) {

                currentCarId = 8;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M6 F13")) {

                // M6 F13 is model 1 of "bmw".
                currentCarId = 1;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M635CSi")) {

                currentCarId = 15;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M850i G15")) {

                currentCarId = 9;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW X6 M F86")) {

                currentCarId = 3;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW Z8 M")) {

                currentCarId = 5;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 G82")) {

                // From here the BMW titles take consecutive ids 16 to 23 in the order they appear.
                currentCarId = 16;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 Competition F90")) {

                currentCarId = 17;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW X4 M")) {

                currentCarId = 18;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E34")) {

                currentCarId = 19;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW i8")) {

                currentCarId = 20;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 2002 tii")) {

                currentCarId = 21;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 1er M Coupé")) {

                currentCarId = 22;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M6 GT3")) {

                // M6 GT3 takes 23, the highest BMW model number.
                currentCarId = 23;
                openCarForBrand("bmw");

            }





            // Bugatti rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Bugatti")) {

                currentCarId = 1000;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Chiron")) {

                // Example: tapping "Bugatti Chiron" sets currentCarId to 2 and opens "bugatti",
                // while Veyron below is 1.
                currentCarId = 2;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti EB 110")) {

                currentCarId = 3;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Veyron")) {

                currentCarId = 1;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Divo")) {

                currentCarId = 4;
                openCarForBrand("bugatti");

            }


            // Cadillac rows are unlocked; models run 1 to 7 and the brand row is tested last in
            // the group.
            if (myListItemTitle.equals("Cadillac ATS-V (2016)")) {

                // Example: tapping "Cadillac ATS-V (2016)" sets currentCarId to 4 and opens
                // "cadillac".
                currentCarId = 4;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac STS-V")) {

                currentCarId = 2;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac CTS-V (2015)")) {

                // CTS-V (2015) is model 1 of "cadillac".
                currentCarId = 1;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Eldorado (1959)")) {

                currentCarId = 3;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Escalade (2015)")) {

                currentCarId = 6;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Fleetwood (1970)")) {

                currentCarId = 5;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac XLR-V")) {

                currentCarId = 7;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac")) {

                // The "Cadillac" brand row maps to 1000 like the others, despite being tested
                // after its models.
                currentCarId = 1000;
                openCarForBrand("cadillac");

            }

            // Chevrolet is a locked brand: every Chevrolet title, brand row included, first checks
            // the Chevrolet button for INVISIBLE.
            if (myListItemTitle.equals("Chevrolet")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("chevrolet");
                }else{
                    // With the Chevrolet button VISIBLE or GONE, the brand row shows this toast
                    // and does not call openCarForBrand.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Camaro SS (1969)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Chevrolet button INVISIBLE, "Chevrolet Camaro SS (1969)"
                    // sets currentCarId to 5 and opens "chevrolet".
                    currentCarId = 5;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C3")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C7")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette Z06")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Camaro ZL1 (2017)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Camaro ZL1 (2017) is model 1 of "chevrolet"; the Chevrolet models use 1 to
                    // 10 once each.
                    currentCarId = 1;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Chevelle SS (1970)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Silverado Z71")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C2 427")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C8")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 9;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Bel Air (1957)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Bel Air (1957) takes 10, the highest Chevrolet model number.
                    currentCarId = 10;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // De Tomaso is locked by its own button; the brand row and models 1 to 4 all test it
            // for INVISIBLE.
            if (myListItemTitle.equals("De Tomaso")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Deauville")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the De Tomaso button INVISIBLE, "De Tomaso Deauville" sets
                    // currentCarId to 1 and opens "detomaso".
                    currentCarId = 1;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // This title contains an accented letter, and equals compares every character, so the
            // list item must carry the same accented character for the branch to run.
            if (myListItemTitle.equals("De Tomaso Guarà")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Longchamp")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Mangusta")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }


            // Dodge rows are unlocked; models run 1 to 11, each used once.
            if (myListItemTitle.equals("Dodge")) {

                currentCarId = 1000;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger R/T (1970)")) {

                // Example: tapping "Dodge Challenger R/T (1970)" sets currentCarId to 7 and opens
                // "dodge".
                currentCarId = 7;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger SRT Demon")) {

                currentCarId = 5;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger SRT Hellcat")) {

                currentCarId = 2;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger Daytona (1969)")) {

                currentCarId = 8;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger R/T (1969)")) {

                currentCarId = 4;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger SRT Hellcat")) {

                // Charger SRT Hellcat is model 1 of "dodge", while the Challenger SRT Hellcat
                // above is 2.
                currentCarId = 1;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Durango SRT Hellcat")) {

                currentCarId = 9;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge RAM 1500 Hemi (2013)")) {

                currentCarId = 6;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Viper ACR")) {

                currentCarId = 3;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge RAM SRT-10")) {

                currentCarId = 10;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Viper SRT-10 (2008)")) {

                // Viper SRT-10 (2008) takes 11, the highest Dodge model number.
                currentCarId = 11;
                openCarForBrand("dodge");

            }
            // Ferrari rows are unlocked and form the largest group, with models numbered 1 to 32,
            // each used once.
            if (myListItemTitle.equals("Ferrari")) {

                currentCarId = 1000;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 458 Italia")) {

                // Example: tapping "Ferrari 458 Italia" sets currentCarId to 1 and opens
                // "ferrari".
                currentCarId = 1;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 458 Speciale")) {

                currentCarId = 5;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 488 GTB")) {

                currentCarId = 6;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 599 GTO")) {

                currentCarId = 9;
                openCarForBrand("ferrari");

            }

            if (myListItemTitle.equals("Ferrari 599XX Evo")) {

                // 599XX Evo takes 21 although it sits between ids 9 and 10; the numbers reflect no
                // order in this chain.
                currentCarId = 21;
                openCarForBrand("ferrari");

            }

            if (myListItemTitle.equals("Ferrari 812 Superfast")) {

                currentCarId = 10;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Enzo Ferrari")) {

                currentCarId = 3;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F12")) {

                currentCarId = 8;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F40")) {

                currentCarId = 2;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari FXX")) {

                currentCarId = 7;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari LaFerrari")) {

                currentCarId = 4;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari GTC4Lusso")) {

                currentCarId = 11;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Testarossa")) {

                currentCarId = 12;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Portofino")) {

                currentCarId = 18;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari FXX K")) {

                // FXX K is 14 and FXX above is 7; the exact match keeps the two apart even though
                // one title starts with the other.
                currentCarId = 14;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F50")) {

                currentCarId = 17;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari California 30")) {

                currentCarId = 16;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 288 GTO")) {

                currentCarId = 20;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 250 GTO")) {

                currentCarId = 13;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F355")) {

                currentCarId = 19;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F430")) {

                currentCarId = 15;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 430 Scuderia")) {

                // From 430 Scuderia on, the Ferrari titles take consecutive ids 22 to 32 in the
                // order they appear.
                currentCarId = 22;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F360 Challenge Stradale")) {

                currentCarId = 23;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 612 Scaglietti")) {

                currentCarId = 24;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 512 BB")) {

                currentCarId = 25;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari SF90 Stradale")) {

                currentCarId = 26;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F2004")) {

                currentCarId = 27;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 550 Maranello")) {

                currentCarId = 28;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F8 Tributo")) {

                currentCarId = 29;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Dino 246 GT")) {

                currentCarId = 30;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 308 GTB QV")) {

                currentCarId = 31;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Roma")) {

                // Roma takes 32, the highest Ferrari model number.
                currentCarId = 32;
                openCarForBrand("ferrari");

            }
            // Ford is locked by its own button; the brand row and all fifteen Ford models test it
            // for INVISIBLE.
            if (myListItemTitle.equals("Ford")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("ford");
                }else{
                    // With the Ford button VISIBLE or GONE the "Ford" brand row only toasts, and
                    // currentCarId keeps its previous value.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Cobra MK IV")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Ford button INVISIBLE, "Ford Cobra MK IV" sets
                    // currentCarId to 5 and opens "ford".
                    currentCarId = 5;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Focus RS (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT40 MK II")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 11;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT (2004)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Ford GT (2004) is 2 and Ford GT (2017) below is 3; the year in parentheses
                    // is what tells these titles apart.
                    currentCarId = 2;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT (2017)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (1967)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // The three Mustang Shelby GT500 titles map to 12, 4 and 9 by year, so only
                    // the exact year string selects the right one.
                    currentCarId = 12;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (2013)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Boss 429")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 10;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (2020)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 9;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Thunderbird (1965)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Fiesta ST (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford F150 Raptor (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Escort RS Cosworth")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 13;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Escort RS2000 (1974)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 14;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Falcon XA GT (1972)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Falcon XA GT (1972) takes 15, the highest Ford model number.
                    currentCarId = 15;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Hennessey is locked by its own button; the brand row and models 1 to 3 open under
            // "hennessey" only while it is INVISIBLE.
            if (myListItemTitle.equals("Hennessey")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey THE EXORCIST")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey Trackhawk HPE1000")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey Venom GT")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Hennessey button INVISIBLE, "Hennessey Venom GT" sets
                    // currentCarId to 1 and opens "hennessey".
                    currentCarId = 1;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Holden rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Holden")) {

                currentCarId = 1000;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden Commodore SSV")) {
                // Example: tapping "Holden Commodore SSV" sets currentCarId to 1 and opens
                // "holden".
                currentCarId = 1;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden HSV Gen-F (2017)")) {
                currentCarId = 2;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden Monaro GTS 350")) {
                currentCarId = 3;
                openCarForBrand("holden");

            }


            // Hyundai rows are unlocked; the brand row maps to 1000 and models to 1 through 4 in
            // list order.
            if (myListItemTitle.equals("Hyundai")) {

                currentCarId = 1000;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai Genesis Coupe")) {
                currentCarId = 1;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai i20 N Performance")) {
                // Example: tapping "Hyundai i20 N Performance" sets currentCarId to 2 and opens
                // "hyundai".
                currentCarId = 2;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai i30 N Performance")) {
                currentCarId = 3;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai Veloster N Performance")) {
                currentCarId = 4;
                openCarForBrand("hyundai");

            }




            // Jaguar is locked by its own button; the brand row and models 1 to 6 all test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Jaguar")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar F-Type SVR")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Jaguar button INVISIBLE, "Jaguar F-Type SVR" sets
                    // currentCarId to 1 and opens "jaguar"; otherwise the locked toast shows.
                    currentCarId = 1;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XJ220")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XKR-S GT")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XE SV Project 8")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar E-Type V12 (1971)")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XJR575 (2017)")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    // XJR575 (2017) takes 6, the highest Jaguar model number.
                    currentCarId = 6;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Koenigsegg rows are unlocked; models run 1 to 6 and the brand row is tested last in
            // the group.
            if (myListItemTitle.equals("Koenigsegg Agera One:1")) {

                // Example: tapping "Koenigsegg Agera One:1" sets currentCarId to 3 and opens
                // "koenigsegg".
                currentCarId = 3;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Agera R")) {

                currentCarId = 1;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg CCX R")) {

                currentCarId = 4;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Regera")) {

                currentCarId = 2;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg CC8S")) {

                currentCarId = 5;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Jesko")) {

                currentCarId = 6;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg")) {

                // The "Koenigsegg" brand row maps to 1000; testing it after the models makes no
                // difference since every branch is checked anyway.
                currentCarId = 1000;
                openCarForBrand("koenigsegg");

            }

            // Lamborghini rows are unlocked; models run 1 to 15, each used once.
            if (myListItemTitle.equals("Lamborghini")) {

                currentCarId = 1000;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Sesto Elemento")) {

                // Example: tapping "Lamborghini Sesto Elemento" sets currentCarId to 1 and opens
                // "lamborghini".
                currentCarId = 1;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Aventador")) {

                // Aventador is 2 and Aventador SVJ further down is 13; exact matching keeps the
                // longer title from being caught here.
                currentCarId = 2;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Centenario")) {

                currentCarId = 10;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Countach LP500S")) {

                currentCarId = 8;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Diablo")) {

                currentCarId = 9;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Gallardo Superleggera")) {

                currentCarId = 5;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Huracan LP610-4")) {

                currentCarId = 3;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Miura")) {

                currentCarId = 12;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Murcielago")) {

                currentCarId = 6;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Reventon")) {

                currentCarId = 7;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Urus")) {

                currentCarId = 11;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Veneno")) {

                currentCarId = 4;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Aventador SVJ")) {

                currentCarId = 13;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Huracan Performante")) {

                currentCarId = 14;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Sian")) {

                // Sian takes 15, the highest Lamborghini model number.
                currentCarId = 15;
                openCarForBrand("lamborghini");

            }
            // Lancia is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Lancia")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Delta Evo II")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lancia button INVISIBLE, "Lancia Delta Evo II" sets
                    // currentCarId to 1 and opens "lancia".
                    currentCarId = 1;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Rally 037 Evo II")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Stratos HF")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }




            // Land Rover rows are unlocked and open under the one-word key "landrover", with
            // models 1 to 4.
            if (myListItemTitle.equals("Land Rover")) {

                currentCarId = 1000;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Defender 90 (1998)")) {

                // Example: tapping "Land Rover Defender 90 (1998)" sets currentCarId to 1 and
                // opens "landrover".
                currentCarId = 1;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Velar SV")) {

                currentCarId = 4;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Sport (2018)")) {

                currentCarId = 2;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Sport SVR")) {

                currentCarId = 3;
                openCarForBrand("landrover");

            }



            // Lexus is locked by its own button; the brand row and models 1 to 5 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Lexus")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus LC 500")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lexus button INVISIBLE, "Lexus LC 500" sets currentCarId
                    // to 5 and opens "lexus"; GS F below is 1.
                    currentCarId = 5;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus GS F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus IS F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus LFA")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus RC F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Lincoln rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Lincoln")) {

                currentCarId = 1000;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln Continental (1969)")) {

                // Example: tapping "Lincoln Continental (1969)" sets currentCarId to 1 and opens
                // "lincoln".
                currentCarId = 1;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln Navigator (2003)")) {

                currentCarId = 2;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln MKZ (2016)")) {

                currentCarId = 3;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lotus")) {


                // Lotus is locked by its own button; the brand row and models 1 to 6 test it for
                // INVISIBLE.
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus 3-Eleven")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lotus button INVISIBLE, "Lotus 3-Eleven" sets currentCarId
                    // to 4 and opens "lotus".
                    currentCarId = 4;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Elise CUP 250")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Evora 400")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Exige SPORT 350")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus 72")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Esprit V8")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Maserati rows are unlocked and open under "maserati" with no visibility test.
            if (myListItemTitle.equals("Maserati")) {

                currentCarId = 1000;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Ghibli (2014)")) {

                currentCarId = 3;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati GranTurismo")) {

                // Example: tapping "Maserati GranTurismo" sets currentCarId to 1 and opens
                // "maserati".
                currentCarId = 1;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati MC12")) {

                currentCarId = 2;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati 3200GT")) {

                currentCarId = 3;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Ghibli 4.7 (1970)")) {

                currentCarId = 4;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Levante Trofeo")) {

                currentCarId = 5;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati MC20")) {

                // MC20 takes 6, the highest Maserati model number.
                currentCarId = 6;
                openCarForBrand("maserati");

            }
            // Mazda rows are unlocked; models run 1 to 7 and the brand row is tested last in the
            // group.
            if (myListItemTitle.equals("Mazda 3 MPS")) {

                // Example: tapping "Mazda 3 MPS" sets currentCarId to 3 and opens "mazda".
                currentCarId = 3;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda 6 V6 (2009)")) {

                currentCarId = 5;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda MX-5 (1994)")) {

                // MX-5 (1994) is 2 and MX-5 (2018) is 4; only the year in the title tells the
                // branches apart.
                currentCarId = 2;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda MX-5 (2018)")) {

                currentCarId = 4;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda RX-7")) {

                currentCarId = 1;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda 787B")) {

                currentCarId = 6;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda Furai")) {

                currentCarId = 7;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda")) {

                currentCarId = 1000;
                openCarForBrand("mazda");

            }
            // McLaren rows are unlocked; models run 1 to 12, each used once.
            if (myListItemTitle.equals("McLaren")) {

                currentCarId = 1000;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 570S")) {

                // Example: tapping "McLaren 570S" sets currentCarId to 2 and opens "mclaren".
                currentCarId = 2;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 650S")) {

                currentCarId = 8;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 675LT")) {

                currentCarId = 4;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 720S")) {

                currentCarId = 6;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren F1")) {

                currentCarId = 3;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren MP4-12C")) {

                currentCarId = 5;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren P1")) {

                currentCarId = 1;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren Senna")) {

                currentCarId = 7;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren MP4/4")) {

                currentCarId = 9;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 765LT")) {

                currentCarId = 10;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren GT")) {

                currentCarId = 11;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren Atura")) {

                // Atura takes 12, the highest McLaren model number.
                currentCarId = 12;
                openCarForBrand("mclaren");

            }



            // Mercedes Benz rows are unlocked; models run 1 to 20, each used once, and the brand
            // row sits in the middle of the group.
            if (myListItemTitle.equals("Mercedes Benz AMG GTS")) {
                currentCarId = 6;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz C 63 AMG BS")) {
                // Example: tapping "Mercedes Benz C 63 AMG BS" sets currentCarId to 1 and opens
                // "mercedes".
                currentCarId = 1;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CL 65 AMG")) {
                currentCarId = 11;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CLK GTR")) {
                currentCarId = 8;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CLS 63 AMG (2016)")) {
                currentCarId = 2;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz G 63 AMG (2014)")) {
                currentCarId = 9;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz GLE 63 AMG (2015)")) {
                currentCarId = 10;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz S 63 AMG (2014)")) {
                currentCarId = 7;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SL 300")) {
                currentCarId = 12;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SL 65 AMG (2010)")) {
                currentCarId = 5;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SLR McLaren")) {
                currentCarId = 4;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SLS AMG")) {
                currentCarId = 3;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz")) {
                // The "Mercedes Benz" brand row maps to 1000; since each title starts with these
                // words, only exact equality keeps the brand row from matching model titles.
                currentCarId = 1000;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz AMG C63 S Coupe")) {
                // From AMG C63 S Coupe on, ids 13 to 20 are used, but not in list order: E63 S is
                // 16 while the A45 after it is 14.
                currentCarId = 13;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz AMG E63 S (2017)")) {
                currentCarId = 16;
                openCarForBrand("mercedes");

            }

            if (myListItemTitle.equals("Mercedes Benz AMG A45 (2018)")) {
                currentCarId = 14;
                openCarForBrand("mercedes");
            }

            if (myListItemTitle.equals("Mercedes Benz AMG GT 63 S (2019)")) {
                currentCarId = 15;
                openCarForBrand("mercedes");
            }

            if (myListItemTitle.equals("Mercedes Benz AMG GT Black Series")) {
                currentCarId = 17;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz 190 E Evo II")) {
                currentCarId = 18;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz AMG S65 Coupe (2017)")) {
                currentCarId = 19;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz CL 500 W215")) {
                // CL 500 W215 takes 20, the highest Mercedes Benz model number.
                currentCarId = 20;
                openCarForBrand("mercedes");
            }



            if (myListItemTitle.equals("Mitsubishi")) {

                // Every Mitsubishi branch, brand row included, opens only while the Mitsubishi
                // button is GONE.
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    currentCarId = 1000;
                    openCarForBrand("mitsubishi");
                }else{
                    // An INVISIBLE Mitsubishi button still reaches this toast, because only GONE
                    // opens here.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }

            }
            if (myListItemTitle.equals("Mitsubishi 3000 GT VR4")) {
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    // Example: with the Mitsubishi button GONE, "Mitsubishi 3000 GT VR4" sets
                    // currentCarId to 1 and opens "mitsubishi".
                    currentCarId = 1;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Eclipse GSX D30")) {
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    currentCarId = 2;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo X")) {
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    currentCarId = 3;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo 5")) {
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    currentCarId = 4;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo 9")) {
                if(mitsubishiLockButton.getVisibility() == View.GONE){
                    // Lancer Evo 9 takes 5, the highest Mitsubishi model number.
                    currentCarId = 5;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            if (myListItemTitle.equals("Nissan")) {

                // The Nissan brand row opens only while the Nissan button is INVISIBLE.
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }

            }
            if (myListItemTitle.equals("Nissan (Datsun) 240Z")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Nissan button INVISIBLE, "Nissan (Datsun) 240Z" sets
                    // currentCarId to 5 and opens "nissan"; the parentheses are part of the
                    // matched title.
                    currentCarId = 5;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan 300ZX")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan 370Z Nismo")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan GTR R35 MK4")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Pulsar GTiR")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Silvia S13")) {
                if(nissanLockButton.getVisibility() == View.GONE){
                    currentCarId = 9;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Silvia S15")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline GT-R R32")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // Skyline GT-R R32 is model 1 of "nissan" and the R34 below is 2.
                    currentCarId = 1;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline GT-R R34")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline 2000GT-R")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 10;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan GTR Nismo")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // GTR Nismo takes 11, the highest Nissan model number.
                    currentCarId = 11;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Opel is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Opel")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Ascona B 400")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Opel button INVISIBLE, "Opel Ascona B 400" sets
                    // currentCarId to 1 and opens "opel".
                    currentCarId = 1;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Astra J OPC")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Corsa E OPC")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Pagani rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Pagani")) {

                currentCarId = 1000;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Huayra")) {

                // Huayra is 3 and Huayra R below is 4; the exact comparison keeps the two titles
                // separate.
                currentCarId = 3;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Zonda C12")) {

                currentCarId = 1;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Zonda Revolucion")) {

                currentCarId = 2;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Huayra R")) {

                currentCarId = 4;
                openCarForBrand("pagani");

            }
            // Plymouth is locked by its own button; the brand row and models 1 to 5 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Plymouth")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Barracuda (1970)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Plymouth button INVISIBLE, "Plymouth Barracuda (1970)"
                    // sets currentCarId to 1 and opens "plymouth".
                    currentCarId = 1;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Fury (1959)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth GTX (1971)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Prowler")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Superbird")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Pontiac is locked by its own button; the brand row and models 1 to 7 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Pontiac")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Fiero GT")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Pontiac button INVISIBLE, "Pontiac Fiero GT" sets
                    // currentCarId to 1 and opens "pontiac".
                    currentCarId = 1;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Firebird (1971)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    // The two Firebird titles map to 2 and 3, told apart only by the year in
                    // parentheses.
                    currentCarId = 2;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Firebird (1987)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Grand Prix (1973)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac GTO (1969)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Le Mans (1968)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Solstice")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Porsche rows are unlocked; models run 1 to 18, each used once.
            if (myListItemTitle.equals("Porsche")) {

                currentCarId = 1000;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT1")) {

                // Example: tapping "Porsche 911 GT1" sets currentCarId to 12 and opens "porsche";
                // 918 Spyder further down is 1.
                currentCarId = 12;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT2 RS (991)")) {

                currentCarId = 11;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT3 RS (991)")) {

                currentCarId = 2;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 Turbo S")) {

                currentCarId = 3;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 918 Spyder")) {

                currentCarId = 1;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 959")) {

                currentCarId = 13;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 964 Turbo")) {

                currentCarId = 10;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Boxter S")) {

                currentCarId = 5;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Carrera GT")) {

                currentCarId = 6;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Cayenne Turbo (2015)")) {

                currentCarId = 7;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Cayman GT4 (981)")) {

                currentCarId = 4;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Macan Turbo (2014)")) {

                currentCarId = 8;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Panamera Turbo (2016)")) {

                currentCarId = 9;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 917K")) {

                currentCarId = 15;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 935 (2019)")) {

                currentCarId = 14;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 911 GT3 (992)")) {

                currentCarId = 16;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 718 GT4")) {

                currentCarId = 17;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 911 RSR Turbo 2.1")) {

                // 911 RSR Turbo 2.1 takes 18, the highest Porsche model number.
                currentCarId = 18;
                openCarForBrand("porsche");

            }


            if (myListItemTitle.equals("Renault")) {

                // Every Renault branch, brand row included, tests the extra button for GONE, so
                // that button acts as the Renault lock.
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 1000;
                    openCarForBrand("renault");
                }else{
                    // An INVISIBLE or VISIBLE extra button reaches this toast; only GONE opens a
                    // Renault car.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine GTA (A610)")) {
                if(extraButton.getVisibility() == View.GONE){
                    // Example: with the extra button GONE, "Renault Alpine GTA (A610)" sets
                    // currentCarId to 1 and opens "renault".
                    currentCarId = 1;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault R5 Turbo")) {
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 2;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine A110 1600S")) {
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 3;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Megane RS Trophy-R")) {
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 4;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine A110s (2019")) {
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 5;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault R25")) {
                if(extraButton.getVisibility() == View.GONE){
                    currentCarId = 6;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Clio III RS 200")) {
                if(extraButton.getVisibility() == View.GONE){
                    // Clio III RS 200 takes 7, the highest Renault model number.
                    currentCarId = 7;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }


            // Spyker rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Spyker")) {

                currentCarId = 1000;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Aileron")) {

                // Example: tapping "Spyker C8 Aileron" sets currentCarId to 3 and opens "spyker".
                currentCarId = 3;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Double 12S")) {

                currentCarId = 1;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Spyder")) {

                currentCarId = 2;
                openCarForBrand("spyker");

            }

            if (myListItemTitle.equals("Subaru")) {
                // The Subaru brand row opens only while the bonus button is INVISIBLE.
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 1000;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru 22b STi")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    // Example: with the bonus button INVISIBLE, "Subaru 22b STi" sets currentCarId
                    // to 2 and opens "subaru".
                    currentCarId = 2;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru BRZ")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 3;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru Impreza WRX STi (2017)")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 1;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru Impreza WRX STi (2004)")) {

                    if (bonusButton.getVisibility() == View.GONE) {
                        currentCarId = 4;
                        openCarForBrand("subaru");
                    } else {
                        Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                    }

            }

            // Toyota rows are unlocked; models run 1 to 8 in list order and the brand row is
            // tested last in the group.
            if (myListItemTitle.equals("Toyota 2000GT")) {

                    // Example: tapping "Toyota 2000GT" sets currentCarId to 1 and opens "toyota".
                    currentCarId = 1;
                    openCarForBrand("toyota");


            }
            if (myListItemTitle.equals("Toyota GT-One")) {

                currentCarId = 2;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Supra MK4")) {

                // Supra MK4 is 3 and Supra MK5 is 4; the generation suffix is what the exact match
                // relies on.
                currentCarId = 3;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Supra MK5")) {

                currentCarId = 4;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota AE86 Trueno")) {

                currentCarId = 5;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Tundra 5.7 V8 (2016)")) {

                currentCarId = 6;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Corolla 1.8 TS")) {

                currentCarId = 7;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota MR2 W3")) {

                currentCarId = 8;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota")) {

                // The "Toyota" brand row maps to 1000 even though its branch comes after all the
                // Toyota models.
                currentCarId = 1000;
                openCarForBrand("toyota");

            }

            // TVR is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("TVR")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Cerbera")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the TVR button INVISIBLE, "TVR Cerbera" sets currentCarId to 1
                    // and opens "tvr".
                    currentCarId = 1;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Chimera 500")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Griffith (1999)")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            if (myListItemTitle.equals("Volkswagen")) {
                // The Volkswagen brand row opens under the short key "vw" only while the
                // Volkswagen button is INVISIBLE.
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Corrado VR6")) {

                if(vwLockButton.getVisibility() == View.GONE){
                    currentCarId = 5;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf IV V5 (2003)")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf VII R")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Volkswagen button INVISIBLE, "Volkswagen Golf VII R" sets
                    // currentCarId to 1 and opens "vw".
                    currentCarId = 1;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf Passat R36")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf Passat W8")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Polo VI GTi")) {
                if(vwLockButton.getVisibility() == View.GONE){
                    currentCarId = 6;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Scirocco R")) {
                if(vwLockButton.getVisibility() == View.GONE){
                    currentCarId = 7;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }



                    }
                    }
                } );

                // Runs on every bind, after the listener is set, so a recycled row shows the title
                // for its new position; the label reads from the adapter's list while the click
                // handler reads through carListView.
                holder.label.setText( getItem( position ) );
                // The same view object is returned whether new or recycled, so the ListView can
                // hand it back as convertView on a later call.
                return convertView;
            }

        }
}
