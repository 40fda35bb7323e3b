/*
 * Builds a HashMap from car display names to CarEntry objects, filling every entry from Android
 * array resources. Each put sits at a fixed position inside its brand block, and that position is
 * the index it reads from the brand's parallel arrays. The first group of brands reads element n
 * of the pics, st and acc typed arrays plus trivia element n. The later group reads only pics
 * element n, the sf pair 2n and 2n+1, and trivia element n. Every TypedArray is obtained through
 * loadTypedArray, which records it in obtained, and the constructor's finally block recycles them
 * all whether the puts succeed or throw.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.TypedArray;

import galdenex.supercarsoundboard.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Final, so the catalog cannot be subclassed. Its per-object state is cars and obtained, and only
 * the constructor fills them. Once construction returns, the map holds one entry per distinct key;
 * a later put with the same key would have replaced the earlier one.
 */
public final class CarCatalog {

    /**
     * Public, static and not final. Nothing in this class assigns it, so it stays null until some
     * caller stores a built catalog there. Code that reads it before then must handle null.
     */
    public static CarCatalog instance;

    /**
     * Keyed by the exact display string passed to each put, so lookups are case-, space- and
     * accent-sensitive, and a miss from get returns null. The reference is final, but the HashMap
     * behind it is mutable and unsynchronized. Its iteration order follows hashing, not the order
     * of the put calls below.
     */
    public final HashMap<String, CarEntry> cars = new HashMap<>();

    /** TypedArrays obtained through loadTypedArray; the constructor recycles them when it ends. */
    private final ArrayList<TypedArray> obtained = new ArrayList<>();

    /**
     * Uses the Context only to reach getResources and does not store it. Every resource read
     * happens on the calling thread in this one pass. A first-group row obtains three TypedArrays
     * and reads one string array; a second-group row obtains one TypedArray and reads three string
     * arrays. Construction cost therefore grows with the number of rows.
     */
    public CarCatalog(Context ctx) {
        // The try exists for the finally below. An exception part-way through, such as an index
        // past the end of a string array or an unknown resource id, still recycles every
        // TypedArray obtained so far before the exception leaves the constructor. The half-filled
        // map is never handed to a caller.
        try {
        // This is the first-group row shape. CarEntry receives the array id untouched, then three
        // ids read at index 0 from pics_alfa, st_alfa and acc_alfa, then two empty strings and
        // trivia_alfa[0]. Each of the three ids has its own fallback: a drawable for pics and raw
        // resources for st and acc. Java evaluates the arguments left to right, so the three
        // TypedArrays are obtained in pics, st, acc order before the trivia array is read.
        cars.put("Alfa Romeo 155 V6 ti DTM",  new CarEntry(R.array.alfa155,   loadTypedArray(ctx, R.array.pics_alfa).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(0, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(0, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[0]));
        // Index 1 in all four alfa arrays. The four arrays must stay aligned by position. An
        // element inserted into pics_alfa alone would shift the picture of this and every later
        // Alfa row by one, while their st, acc and trivia entries stayed where they were.
        cars.put("Alfa Romeo 156 GTA",        new CarEntry(R.array.alfa156,   loadTypedArray(ctx, R.array.pics_alfa).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(1, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(1, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[1]));
        // Index 2. If the entry at that index is not defined, getResourceId returns
        // R.drawable.alfa4cp, R.raw.st4c or R.raw.acc4c. A gap in one typed array therefore yields
        // the fallback for that slot instead of an exception.
        cars.put("Alfa Romeo 164 QV",         new CarEntry(R.array.alfa164,   loadTypedArray(ctx, R.array.pics_alfa).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(2, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(2, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[2]));
        // Index 3. The first constructor argument, R.array.a1900, is passed through unresolved, so
        // this class never checks that it exists or reads what it holds. Only the other three ids
        // and the trivia string come from lookups made here.
        cars.put("Alfa Romeo 1900C SS",       new CarEntry(R.array.a1900,      loadTypedArray(ctx, R.array.pics_alfa).getResourceId(3, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(3, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(3, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[3]));
        // Index 4. Each loadTypedArray call obtains a fresh TypedArray, even though pics_alfa was
        // already obtained for the rows above. All of those copies stay referenced in obtained
        // until the finally block runs.
        cars.put("Alfa Romeo 33 Stradale",    new CarEntry(R.array.alfa33stradale,  loadTypedArray(ctx, R.array.pics_alfa).getResourceId(4, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(4, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(4, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[4]));
        // Index 5. CarEntry keeps only the int that getResourceId extracts, never the TypedArray
        // it came from. That is why recycling every TypedArray at the end of the constructor
        // leaves the stored entries intact.
        cars.put("Alfa Romeo 4C",             new CarEntry(R.array.alfa4c,     loadTypedArray(ctx, R.array.pics_alfa).getResourceId(5, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(5, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(5, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[5]));
        // Index 6. loadStringArray returns the whole trivia_alfa array and only element 6 is kept,
        // so each row in this block reads the full trivia array from resources again.
        cars.put("Alfa Romeo 8C",             new CarEntry(R.array.alfa8c,     loadTypedArray(ctx, R.array.pics_alfa).getResourceId(6, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(6, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(6, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[6]));
        // Index 7, so trivia_alfa needs at least eight items. A shorter array makes [7] throw
        // ArrayIndexOutOfBoundsException and aborts construction. The finally block then recycles
        // the TypedArrays already obtained for this row and every row above.
        cars.put("Alfa Romeo Brera",          new CarEntry(R.array.brera,      loadTypedArray(ctx, R.array.pics_alfa).getResourceId(7, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(7, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(7, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[7]));
        // Index 8. The two literal empty strings fill the fifth and sixth CarEntry slots in every
        // first-group row. The second group puts sf_ strings in those slots and 0 in the st and
        // acc slots instead.
        cars.put("Alfa Romeo Giulia QV",      new CarEntry(R.array.giulia,     loadTypedArray(ctx, R.array.pics_alfa).getResourceId(8, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(8, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(8, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[8]));
        // Index 9. The parenthesised year is part of the key, so a lookup for "Alfa Romeo GTAm"
        // without " (1970)" returns null.
        cars.put("Alfa Romeo GTAm (1970)",    new CarEntry(R.array.gtam,       loadTypedArray(ctx, R.array.pics_alfa).getResourceId(9, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_alfa).getResourceId(9, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_alfa).getResourceId(9, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_alfa)[9]));
        // Index 10, the first two-digit index in this block. The narrower column spacing from here
        // on is only layout; the argument order is unchanged.
        cars.put("Alfa Romeo GTV6",           new CarEntry(R.array.agtv6,      loadTypedArray(ctx, R.array.pics_alfa).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[10]));
        // Index 11 in each alfa array. pics_alfa needs at least twelve defined entries for this
        // car to get its own drawable rather than R.drawable.alfa4cp.
        cars.put("Alfa Romeo Montreal",       new CarEntry(R.array.montreal,   loadTypedArray(ctx, R.array.pics_alfa).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[11]));
        // Index 12. HashMap.put overwrites an existing key, and its return value is discarded
        // here. A new row reusing this exact name would silently replace this CarEntry instead of
        // adding a second one.
        cars.put("Alfa Romeo Stelvio QV",     new CarEntry(R.array.stelvio,    loadTypedArray(ctx, R.array.pics_alfa).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[12]));
        // Index 13. Resource arrays are addressed purely by position, so renaming this key changes
        // nothing about which drawable, raw ids or trivia it receives.
        cars.put("Alfa Romeo TZ2",            new CarEntry(R.array.tz2,        loadTypedArray(ctx, R.array.pics_alfa).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[13]));
        // Index 14. From here the rows were appended after TZ2 rather than sorted by name. This is
        // harmless, because the literal index ties each row to its array positions and the HashMap
        // keeps no order. A further Alfa row would use index 17 and need an eighteenth element in
        // all four arrays.
        cars.put("Alfa Romeo 147 GTA",        new CarEntry(R.array.a147gta,    loadTypedArray(ctx, R.array.pics_alfa).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[14]));
        // Index 15. Each getResourceId call carries a fallback of the matching resource type, so
        // the drawable fallback can never land in the st or acc slot.
        cars.put("Alfa Romeo Giulia GTAm",    new CarEntry(R.array.agiuliagta, loadTypedArray(ctx, R.array.pics_alfa).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[15]));
        // Index 16, the last Alfa position, so each alfa array must hold at least seventeen
        // elements. The next rows switch to the abt arrays and restart at 0.
        cars.put("Alfa Romeo 8C Monza",       new CarEntry(R.array.a8cmonza,   loadTypedArray(ctx, R.array.pics_alfa).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_alfa).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_alfa).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_alfa)[16]));

        // The ABT block restarts at index 0 of pics_abt, st_abt, acc_abt and trivia_abt. The
        // fallbacks are still alfa4cp, st4c and acc4c, shared by every brand in this constructor,
        // so an ABT gap shows those resources.
        cars.put("ABT R8 XGT",                new CarEntry(R.array.abtr8,      loadTypedArray(ctx, R.array.pics_abt).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_abt).getResourceId(0, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_abt).getResourceId(0, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_abt)[0]));
        // Index 1 of each abt array. The chassis code in parentheses is part of the key and must
        // be matched literally by any lookup.
        cars.put("ABT RS6-R (C7)",            new CarEntry(R.array.abtrs6,     loadTypedArray(ctx, R.array.pics_abt).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_abt).getResourceId(1, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_abt).getResourceId(1, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_abt)[1]));
        // Index 2, so each abt array needs at least three elements. A trivia_abt of length two
        // would throw here, after this row's three TypedArrays were already recorded for
        // recycling.
        cars.put("ABT RS7-R",                 new CarEntry(R.array.abtrs7,     loadTypedArray(ctx, R.array.pics_abt).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_abt).getResourceId(2, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_abt).getResourceId(2, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_abt)[2]));

        // The Aston block covers indices 0 to 16 in pics_aston, st_aston, acc_aston and
        // trivia_aston. This row reads the first element of each.
        cars.put("Aston Martin DB11 V12",     new CarEntry(R.array.db11v12,    loadTypedArray(ctx, R.array.pics_aston).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(0, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(0, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[0]));
        // Index 1. The key and the R.array argument are independent. Nothing in this class ties
        // R.array.db5 to index 1, so either can change without the other.
        cars.put("Aston Martin DB5",          new CarEntry(R.array.db5,        loadTypedArray(ctx, R.array.pics_aston).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(1, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(1, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[1]));
        // Index 2. The year in parentheses is part of the key and keeps it distinct from any other
        // DB9 name.
        cars.put("Aston Martin DB9 (2013)",   new CarEntry(R.array.db9,        loadTypedArray(ctx, R.array.pics_aston).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(2, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(2, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[2]));
        // Index 3 in all four aston arrays. This row gets st and acc raw ids rather than sf
        // strings, as every row before the Abarth section does.
        cars.put("Aston Martin DBS",          new CarEntry(R.array.dbs,        loadTypedArray(ctx, R.array.pics_aston).getResourceId(3, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(3, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(3, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[3]));
        // Index 4. This call is longer than its neighbours only because the key is long; it passes
        // the same seven arguments in the same order.
        cars.put("Aston Martin DBS Superleggera (2020)", new CarEntry(R.array.dbs_superleggera, loadTypedArray(ctx, R.array.pics_aston).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[4]));
        // Index 5. If pics_aston has no entry defined at 5, this row falls back to
        // R.drawable.alfa4cp rather than failing.
        cars.put("Aston Martin DBX",          new CarEntry(R.array.dbx,        loadTypedArray(ctx, R.array.pics_aston).getResourceId(5, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(5, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(5, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[5]));
        // Index 6. Each of the three getResourceId calls reads from a TypedArray obtained just for
        // that call, so this row adds three entries to obtained.
        cars.put("Aston Martin Rapide",       new CarEntry(R.array.rapide,     loadTypedArray(ctx, R.array.pics_aston).getResourceId(6, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(6, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(6, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[6]));
        // Index 7. The hyphen and digits in "One-77" are part of the key and are matched exactly
        // by HashMap.get.
        cars.put("Aston Martin One-77",       new CarEntry(R.array.one77,      loadTypedArray(ctx, R.array.pics_aston).getResourceId(7, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(7, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(7, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[7]));
        // Index 8. The 1977 and 1996 V8 Vantage keys differ only in the year inside the
        // parentheses. That difference is what keeps them as two map entries.
        cars.put("Aston Martin V8 Vantage (1977)", new CarEntry(R.array.av877,    loadTypedArray(ctx, R.array.pics_aston).getResourceId(8, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(8, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(8, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[8]));
        // Index 9, the second V8 Vantage key. Dropping the year from both keys would make this put
        // overwrite the row above.
        cars.put("Aston Martin V8 Vantage (1996)", new CarEntry(R.array.av896,   loadTypedArray(ctx, R.array.pics_aston).getResourceId(9, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_aston).getResourceId(9, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_aston).getResourceId(9, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_aston)[9]));
        // Index 10. By left-to-right evaluation, trivia_aston[10] is read only after this row's
        // three TypedArrays have been obtained and recorded.
        cars.put("Aston Martin Valkyrie",      new CarEntry(R.array.valkyrie,  loadTypedArray(ctx, R.array.pics_aston).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[10]));
        // Index 11 in each aston array. A trivia_aston with eleven items would throw on [11] and
        // stop construction at this row.
        cars.put("Aston Martin Vanquish (2016)", new CarEntry(R.array.vanquish,  loadTypedArray(ctx, R.array.pics_aston).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[11]));
        // Index 12. pics_aston, st_aston and acc_aston are each read at this same index, so all
        // three must list their entries in the same car order.
        cars.put("Aston Martin Vantage V12",   new CarEntry(R.array.vantagev12, loadTypedArray(ctx, R.array.pics_aston).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[12]));
        // Index 13 in all four aston arrays.
        cars.put("Aston Martin Vulcan",        new CarEntry(R.array.vulcan,     loadTypedArray(ctx, R.array.pics_aston).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[13]));
        // Index 14. The rows from here were appended rather than sorted, and each is tied to its
        // array position only by the literal index written in the call.
        cars.put("Aston Martin DB12",          new CarEntry(R.array.adb12,      loadTypedArray(ctx, R.array.pics_aston).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[14]));
        // Index 15. The key contains spaces and an abbreviation that must be reproduced exactly
        // for a lookup to hit.
        cars.put("Aston Martin Valkyrie AMR Pro", new CarEntry(R.array.avalkyrieamr, loadTypedArray(ctx, R.array.pics_aston).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[15]));
        // Index 16, the last aston position, so each aston array must hold seventeen elements.
        cars.put("Aston Martin DBR9 GT1",      new CarEntry(R.array.adbr9,      loadTypedArray(ctx, R.array.pics_aston).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_aston).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_aston).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_aston)[16]));

        // The Audi block spans indices 0 to 22 of pics_audi, st_audi, acc_audi and trivia_audi.
        // This row reads the first element of each.
        cars.put("Audi Avant RS 2",           new CarEntry(R.array.rs2,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(0, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(0, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[0]));
        // Index 1. Like every first-group row, it stores empty strings in the fifth and sixth
        // slots.
        cars.put("Audi Quattro S1",           new CarEntry(R.array.quattros1,  loadTypedArray(ctx, R.array.pics_audi).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(1, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(1, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[1]));
        // Index 2. The 2014 and 2016 R8 keys differ in both wording and year, so they stay
        // separate map entries.
        cars.put("Audi R8 V10 (2014)",        new CarEntry(R.array.r814,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(2, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(2, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[2]));
        // Index 3 in each audi array. Inserting an element before this position in only one array
        // would pair this key with another car's resource.
        cars.put("Audi R8 V10 Plus (2016)",   new CarEntry(R.array.r816,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(3, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(3, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(3, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[3]));
        // Index 4. The year suffix is part of the key.
        cars.put("Audi RS 3 (2017)",          new CarEntry(R.array.rs3,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(4, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(4, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(4, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[4]));
        // Index 5. The chassis codes B8 and B9 in parentheses distinguish this key from the next
        // one.
        cars.put("Audi RS 4 (B8)",            new CarEntry(R.array.ars4b8,     loadTypedArray(ctx, R.array.pics_audi).getResourceId(5, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(5, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(5, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[5]));
        // Index 6, the B9 entry. Without the parenthesised code, this put would replace the B8 row
        // above.
        cars.put("Audi RS 4 (B9)",            new CarEntry(R.array.ars4b9,     loadTypedArray(ctx, R.array.pics_audi).getResourceId(6, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(6, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(6, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[6]));
        // Index 7. getResourceId falls back per slot, so this row could end up with its own
        // drawable but fallback raw ids if only the st and acc arrays lack entry 7.
        cars.put("Audi RS 5 (2017)",          new CarEntry(R.array.rs5,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(7, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(7, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(7, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[7]));
        // Index 8. The C7 suffix separates this key from the C7 and C8 RS 7 keys that follow.
        cars.put("Audi RS 6 (C7)",            new CarEntry(R.array.rs6,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(8, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(8, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(8, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[8]));
        // Index 9. "Audi RS 7 (C7)" and "Audi RS 7 (C8)" are distinct keys only because of the
        // code in parentheses.
        cars.put("Audi RS 7 (C7)",            new CarEntry(R.array.rs7,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(9, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_audi).getResourceId(9, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_audi).getResourceId(9, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_audi)[9]));
        // Index 10 in each audi array.
        cars.put("Audi RS 7 (C8)",            new CarEntry(R.array.ars7c8,     loadTypedArray(ctx, R.array.pics_audi).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[10]));
        // Index 11. trivia_audi must hold at least twelve items for this read to succeed.
        cars.put("Audi RS Q3 (2016)",         new CarEntry(R.array.rsq3,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[11]));
        // Index 12. The fallback drawable is the same one used for every brand, so a missing Audi
        // picture shows R.drawable.alfa4cp.
        cars.put("Audi RS Q8",                new CarEntry(R.array.rsq8,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[12]));
        // Index 13. The short key "Audi S1" is still matched in full; "Audi S1 " with a trailing
        // space would miss.
        cars.put("Audi S1",                   new CarEntry(R.array.as1,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[13]));
        // Index 14. A fresh TypedArray is obtained for pics_audi again here rather than reusing
        // the one from the row above.
        cars.put("Audi S8 (D5)",              new CarEntry(R.array.as8,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[14]));
        // Index 15 in each audi array.
        cars.put("Audi Sport Quattro",        new CarEntry(R.array.asportquattro, loadTypedArray(ctx, R.array.pics_audi).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[15]));
        // Index 16. The key order here is not strictly alphabetical, and the index alone decides
        // which array elements this row gets.
        cars.put("Audi SQ5 TFSI",             new CarEntry(R.array.sq5,        loadTypedArray(ctx, R.array.pics_audi).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[16]));
        // Index 17.
        cars.put("Audi SQ7 TFSI",             new CarEntry(R.array.asq7,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[17]));
        // Index 18. The year in the key separates this TT RS from the Clubsport row that follows.
        cars.put("Audi TT RS (2016)",         new CarEntry(R.array.ttrs,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[18]));
        // Index 19 in all four audi arrays.
        cars.put("Audi TT RS Clubsport",      new CarEntry(R.array.ttrsclubsport, loadTypedArray(ctx, R.array.pics_audi).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[19]));
        // Index 20. Rows from here were appended and continue the numbering without gaps, which
        // keeps every array position used exactly once in this block.
        cars.put("Audi RS 5 DTM (2014)",      new CarEntry(R.array.ars5dtm,    loadTypedArray(ctx, R.array.pics_audi).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[20]));
        // Index 21. The key spells "TDi" with that exact casing.
        cars.put("Audi R10 TDi",              new CarEntry(R.array.ar10,       loadTypedArray(ctx, R.array.pics_audi).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[21]));
        // Index 22, the last Audi position, so each audi array needs at least twenty-three
        // elements.
        cars.put("Audi RS 6 GT",              new CarEntry(R.array.ars6gt,     loadTypedArray(ctx, R.array.pics_audi).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_audi).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_audi).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_audi)[22]));

        // The Bentley block uses indices 0 to 5 of pics_bentley, st_bentley, acc_bentley and
        // trivia_bentley. This row reads element 0 of each.
        cars.put("Bentley Bentayga",          new CarEntry(R.array.bentayga,   loadTypedArray(ctx, R.array.pics_bentley).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[0]));
        // Index 1. "Bentley Bentayga S" and "Bentley Bentayga" are different keys; HashMap matches
        // whole strings, not prefixes.
        cars.put("Bentley Bentayga S",        new CarEntry(R.array.bentaygas,  loadTypedArray(ctx, R.array.pics_bentley).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[1]));
        // Index 2. The engine code and year are part of the key.
        cars.put("Bentley Continental GT W12 (2019)", new CarEntry(R.array.contigtw12, loadTypedArray(ctx, R.array.pics_bentley).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[2]));
        // Index 3 in each bentley array.
        cars.put("Bentley Continental SS (2009)", new CarEntry(R.array.contiss,  loadTypedArray(ctx, R.array.pics_bentley).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[3]));
        // Index 4. Each slot's fallback applies only if the entry at index 4 is not defined in
        // that particular array.
        cars.put("Bentley Flying Spur W12 (2020)", new CarEntry(R.array.flyingspur, loadTypedArray(ctx, R.array.pics_bentley).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[4]));
        // Index 5, the last Bentley position, so each bentley array must hold at least six
        // elements.
        cars.put("Bentley Continental GT3 (2018)", new CarEntry(R.array.bcontinentalgt3, loadTypedArray(ctx, R.array.pics_bentley).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bentley).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bentley).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bentley)[5]));

        // The BMW block covers indices 0 to 29 in pics_bmw, st_bmw, acc_bmw and trivia_bmw. The
        // key contains an accented é, so a lookup typed with a plain e misses.
        cars.put("BMW 1er M Coupé",            new CarEntry(R.array.b1ercoupe,   loadTypedArray(ctx, R.array.pics_bmw).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[0]));
        // Index 1 in each bmw array.
        cars.put("BMW 2002 tii",               new CarEntry(R.array.b2002tii,    loadTypedArray(ctx, R.array.pics_bmw).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[1]));
        // Index 2. The R.array argument, csi850, is passed through without this class reading it.
        cars.put("BMW 850CSi E31",             new CarEntry(R.array.csi850,      loadTypedArray(ctx, R.array.pics_bmw).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[2]));
        // Index 3. A two-character model name is still a full key and is matched exactly.
        cars.put("BMW i8",                     new CarEntry(R.array.i8,          loadTypedArray(ctx, R.array.pics_bmw).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[3]));
        // Index 4. trivia_bmw[4] is read only after the three TypedArrays for this row have been
        // obtained.
        cars.put("BMW M1 ProCar",              new CarEntry(R.array.m1procar,    loadTypedArray(ctx, R.array.pics_bmw).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[4]));
        // Index 5 in each bmw array.
        cars.put("BMW M2 Competition",         new CarEntry(R.array.m2competition, loadTypedArray(ctx, R.array.pics_bmw).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[5]));
        // Index 6. The chassis code is part of the key, and it is what separates the several M3
        // rows.
        cars.put("BMW M3 E36",                 new CarEntry(R.array.m3e36,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[6]));
        // Index 7. "BMW M3 F80" differs from the E36 key above only in its chassis code.
        cars.put("BMW M3 F80",                 new CarEntry(R.array.m3f80,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[7]));
        // Index 8. Each bmw array must hold at least nine elements by this row.
        cars.put("BMW M3 GTR E46",             new CarEntry(R.array.m3gtr,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[8]));
        // Index 9. This row sits between F82 rows by position; order here matters only through the
        // literal index.
        cars.put("BMW M4 CSL G82",             new CarEntry(R.array.bm4csl,      loadTypedArray(ctx, R.array.pics_bmw).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[9]));
        // Index 10, the first two-digit BMW index.
        cars.put("BMW M4 F82",                 new CarEntry(R.array.m4f82,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[10]));
        // Index 11. The G82 code separates this key from the M4 CSL G82 row, which carries the
        // extra "CSL".
        cars.put("BMW M4 G82",                 new CarEntry(R.array.m4g82,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[11]));
        // Index 12 in each bmw array.
        cars.put("BMW M4 GTS F82",             new CarEntry(R.array.m4gts,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[12]));
        // Index 13. The word "Competition" is part of the key.
        cars.put("BMW M5 Competition F90",     new CarEntry(R.array.m5f90,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[13]));
        // Index 14. The M5 rows from E34 onward are told apart only by their chassis codes.
        cars.put("BMW M5 E34",                 new CarEntry(R.array.m5e34,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[14]));
        // Index 15.
        cars.put("BMW M5 E39",                 new CarEntry(R.array.m5e39,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[15]));
        // Index 16. A missing entry at this index in st_bmw yields R.raw.st4c for this row only.
        cars.put("BMW M5 E60",                 new CarEntry(R.array.m5e60,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[16]));
        // Index 17 in all four bmw arrays.
        cars.put("BMW M6 F13",                 new CarEntry(R.array.m6f13,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[17]));
        // Index 18.
        cars.put("BMW M6 GT3",                 new CarEntry(R.array.m6gt3,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[18]));
        // Index 19. The key's spacing differs from its neighbours only in the source text; the
        // string itself has no padding.
        cars.put("BMW M635CSi",              new CarEntry(R.array.b635csi,     loadTypedArray(ctx, R.array.pics_bmw).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[19]));
        // Index 20. The R.array argument and the key name need not match; this class never
        // compares them.
        cars.put("BMW M850i G15",             new CarEntry(R.array.m850i,      loadTypedArray(ctx, R.array.pics_bmw).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[20]));
        // Index 21.
        cars.put("BMW X4 M",                   new CarEntry(R.array.x4m,         loadTypedArray(ctx, R.array.pics_bmw).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[21]));
        // Index 22. trivia_bmw needs at least twenty-three items for this read.
        cars.put("BMW X6 M F86",               new CarEntry(R.array.x6m,         loadTypedArray(ctx, R.array.pics_bmw).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[22]));
        // Index 23. The R.array argument is bz4m50i while the key reads M40i. This class passes
        // the id through untouched and does not relate it to the key.
        cars.put("BMW Z4 M40i",               new CarEntry(R.array.bz4m50i,     loadTypedArray(ctx, R.array.pics_bmw).getResourceId(23, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(23, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(23, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[23]));
        // Index 24.
        cars.put("BMW Z8 M",                  new CarEntry(R.array.z8,          loadTypedArray(ctx, R.array.pics_bmw).getResourceId(24, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(24, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(24, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[24]));
        // Index 25. From here, rows were appended with indices continuing past 24.
        cars.put("BMW M2 G87",                new CarEntry(R.array.bm2g87,      loadTypedArray(ctx, R.array.pics_bmw).getResourceId(25, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(25, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(25, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[25]));
        // Index 26. The key includes a nickname after the model code and is matched in full.
        cars.put("BMW E9 CSL Batmobil",      new CarEntry(R.array.be9,         loadTypedArray(ctx, R.array.pics_bmw).getResourceId(26, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(26, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(26, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[26]));
        // Index 27 in each bmw array.
        cars.put("BMW M3 E30",               new CarEntry(R.array.bm3e30,      loadTypedArray(ctx, R.array.pics_bmw).getResourceId(27, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(27, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(27, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[27]));
        // Index 28.
        cars.put("BMW M760Li",               new CarEntry(R.array.bm760li,     loadTypedArray(ctx, R.array.pics_bmw).getResourceId(28, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(28, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(28, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[28]));
        // Index 29, the last BMW position, so each bmw array must hold at least thirty elements.
        cars.put("BMW M5 CS",                new CarEntry(R.array.bm5cs,       loadTypedArray(ctx, R.array.pics_bmw).getResourceId(29, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bmw).getResourceId(29, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bmw).getResourceId(29, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bmw)[29]));

        // The Bugatti block uses indices 0 to 6 of pics_bugatti, st_bugatti, acc_bugatti and
        // trivia_bugatti. This row reads element 0 of each.
        cars.put("Bugatti Bolide",            new CarEntry(R.array.bbolide,        loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[0]));
        // Index 1. "Bugatti Chiron" and "Bugatti Chiron Pur Sport" are separate keys because
        // HashMap compares whole strings.
        cars.put("Bugatti Chiron",            new CarEntry(R.array.chiron,         loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[1]));
        // Index 2 in each bugatti array.
        cars.put("Bugatti Chiron Pur Sport",  new CarEntry(R.array.bchironpursport, loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[2]));
        // Index 3.
        cars.put("Bugatti Divo",              new CarEntry(R.array.divo,           loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[3]));
        // Index 4. The space in "EB 110" is part of the key.
        cars.put("Bugatti EB 110",            new CarEntry(R.array.eb110,          loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[4]));
        // Index 5.
        cars.put("Bugatti Type 59",           new CarEntry(R.array.btype59,        loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[5]));
        // Index 6, the last Bugatti position, so each bugatti array needs at least seven elements.
        cars.put("Bugatti Veyron",            new CarEntry(R.array.veyron,         loadTypedArray(ctx, R.array.pics_bugatti).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_bugatti).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_bugatti).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_bugatti)[6]));

        // The Cadillac block spans indices 0 to 11 of pics_cadillac, st_cadillac, acc_cadillac and
        // trivia_cadillac. This row reads element 0 of each.
        cars.put("Cadillac ATS-V (2016)",     new CarEntry(R.array.atsv,       loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[0]));
        // Index 1. "Cadillac CT5-V" and the later "Cadillac CT5-V Blackwing (2021)" are distinct
        // keys.
        cars.put("Cadillac CT5-V",            new CarEntry(R.array.ct5v,        loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[1]));
        // Index 2. The year suffix is part of the key.
        cars.put("Cadillac CTS-V (2015)",     new CarEntry(R.array.ctsv,        loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[2]));
        // Index 3 in each cadillac array.
        cars.put("Cadillac DeVille DTS (2004)", new CarEntry(R.array.cdeville,   loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[3]));
        // Index 4. A long key is still one string compared in full by HashMap.
        cars.put("Cadillac Eldorado Biarritz (1959)", new CarEntry(R.array.eldoradobiarritz, loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[4]));
        // Index 5. The 2015 and 2023 Escalade keys differ in the "-V" and the year.
        cars.put("Cadillac Escalade (2015)",  new CarEntry(R.array.escalade,    loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[5]));
        // Index 6.
        cars.put("Cadillac Escalade-V (2023)", new CarEntry(R.array.cescaladev,  loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[6]));
        // Index 7. The blank line that follows does not break the index sequence; the next row
        // continues at 8.
        cars.put("Cadillac Fleetwood (1970)", new CarEntry(R.array.cfleetwood,   loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[7]));

        // Index 8. The count resumes after the blank line, so cadillac arrays stay aligned through
        // this row.
        cars.put("Cadillac STS-V",    new CarEntry(R.array.stsv,       loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[8]));
        // Index 9.
        cars.put("Cadillac XLR-V",          new CarEntry(R.array.xlrv,       loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[9]));
        // Index 10. The Blackwing rows were added at the end and continue the index without gaps.
        cars.put("Cadillac CT4-V Blackwing (2022)", new CarEntry(R.array.cct4black, loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[10]));
        // Index 11, the last Cadillac position, so each cadillac array must hold at least twelve
        // elements.
        cars.put("Cadillac CT5-V Blackwing (2021)", new CarEntry(R.array.cct5black, loadTypedArray(ctx, R.array.pics_cadillac).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_cadillac).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_cadillac).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_cadillac)[11]));

        // The Dodge block covers indices 0 to 12 of pics_dodge, st_dodge, acc_dodge and
        // trivia_dodge. This row reads element 0 of each.
        cars.put("Dodge Challenger R-T (1970)", new CarEntry(R.array.challengerrt, loadTypedArray(ctx, R.array.pics_dodge).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[0]));
        // Index 1. The Demon and Hellcat Challenger rows are separate keys.
        cars.put("Dodge Challenger SRT Demon", new CarEntry(R.array.challengerdemon, loadTypedArray(ctx, R.array.pics_dodge).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[1]));
        // Index 2 in each dodge array.
        cars.put("Dodge Challenger SRT Hellcat", new CarEntry(R.array.challenger,   loadTypedArray(ctx, R.array.pics_dodge).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[2]));
        // Index 3. The blank line after this row does not affect the numbering, which continues at
        // 4.
        cars.put("Dodge Charger Daytona (1969)", new CarEntry(R.array.chargerdaytona, loadTypedArray(ctx, R.array.pics_dodge).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[3]));

        // Index 4. The Charger R-T (1969) key differs from the Daytona (1969) key above in its
        // wording.
        cars.put("Dodge Charger R-T (1969)",    new CarEntry(R.array.chargerrt,    loadTypedArray(ctx, R.array.pics_dodge).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[4]));
        // Index 5.
        cars.put("Dodge Charger SRT Hellcat",   new CarEntry(R.array.charger,      loadTypedArray(ctx, R.array.pics_dodge).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[5]));
        // Index 6. The hyphen in "SRT-8" is part of the key.
        cars.put("Dodge Charger SRT-8 (2006)",  new CarEntry(R.array.chargersrt8,  loadTypedArray(ctx, R.array.pics_dodge).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[6]));
        // Index 7.
        cars.put("Dodge Durango SRT Hellcat",   new CarEntry(R.array.durango,      loadTypedArray(ctx, R.array.pics_dodge).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[7]));
        // Index 8. The uppercase "RAM" must match exactly in lookups.
        cars.put("Dodge RAM 1500 Hemi (2013)",  new CarEntry(R.array.ram,          loadTypedArray(ctx, R.array.pics_dodge).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[8]));
        // Index 9.
        cars.put("Dodge RAM SRT-10",            new CarEntry(R.array.ramsrt10,     loadTypedArray(ctx, R.array.pics_dodge).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[9]));
        // Index 10. Dodge Viper rows are told apart only by their suffixes.
        cars.put("Dodge Viper ACR",             new CarEntry(R.array.viper,        loadTypedArray(ctx, R.array.pics_dodge).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[10]));
        // Index 11.
        cars.put("Dodge Viper RT-10",           new CarEntry(R.array.viperrt10,    loadTypedArray(ctx, R.array.pics_dodge).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[11]));
        // Index 12, the last Dodge position, so each dodge array must hold at least thirteen
        // elements.
        cars.put("Dodge Viper SRT-10 (2008)",   new CarEntry(R.array.vipersrt10,   loadTypedArray(ctx, R.array.pics_dodge).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_dodge).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_dodge).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_dodge)[12]));

        // The Ferrari block is the largest here, indices 0 to 48 of pics_ferrari, st_ferrari,
        // acc_ferrari and trivia_ferrari. This row reads element 0 of each.
        cars.put("Ferrari 250 GT SWB",           new CarEntry(R.array.ferrari250gtswb,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(0, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(0, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[0]));
        // Index 1. "Ferrari 250 GTO" and "Ferrari 250 GT SWB" are different keys.
        cars.put("Ferrari 250 GTO",              new CarEntry(R.array.f250,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(1, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(1, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[1]));
        // Index 2.
        cars.put("Ferrari 275 GTB",              new CarEntry(R.array.f275,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(2, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(2, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[2]));
        // Index 3 in each ferrari array.
        cars.put("Ferrari 288 GTO",              new CarEntry(R.array.f288,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(3, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(3, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(3, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[3]));
        // Index 4. The missing space before loadTypedArray in the source changes nothing in the
        // call.
        cars.put("Ferrari 296 GTB",              new CarEntry(R.array.ferrari296gtb,loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(4, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(4, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(4, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[4]));
        // Index 5.
        cars.put("Ferrari 308 GTB QV",           new CarEntry(R.array.f308gtb,     loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(5, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(5, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(5, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[5]));
        // Index 6.
        cars.put("Ferrari 330 P4",               new CarEntry(R.array.f330p4,      loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(6, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(6, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(6, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[6]));
        // Index 7. The later "Ferrari F360 Challenge Stradale" key, at index 29, is a separate
        // entry from this one.
        cars.put("Ferrari 360 Modena",           new CarEntry(R.array.f360modena,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(7, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(7, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(7, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[7]));
        // Index 8.
        cars.put("Ferrari 365-4",                new CarEntry(R.array.f365,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(8, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(8, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(8, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[8]));
        // Index 9.
        cars.put("Ferrari 412 T2",               new CarEntry(R.array.f412,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(9, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_ferrari).getResourceId(9, R.raw.st4c),  loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(9, R.raw.acc4c),  "", "", loadStringArray(ctx, R.array.trivia_ferrari)[9]));
        // Index 10. "Ferrari 430 Scuderia" and "Ferrari F430" at index 31 are distinct keys.
        cars.put("Ferrari 430 Scuderia",         new CarEntry(R.array.f430scud,    loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[10]));
        // Index 11.
        cars.put("Ferrari 458 Italia",           new CarEntry(R.array.f458,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[11]));
        // Index 12. "Ferrari 458 Speciale" differs from the Italia key above.
        cars.put("Ferrari 458 Speciale",         new CarEntry(R.array.f458speciale,loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[12]));
        // Index 13. "Ferrari 488 GTB" and "Ferrari 488 Pista" at index 45 are separate entries.
        cars.put("Ferrari 488 GTB",              new CarEntry(R.array.f488,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[13]));
        // Index 14.
        cars.put("Ferrari 512 BB",               new CarEntry(R.array.f512bb,      loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[14]));
        // Index 15. The year suffix is part of the key.
        cars.put("Ferrari 512 M (1971)",         new CarEntry(R.array.f512m,       loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[15]));
        // Index 16.
        cars.put("Ferrari 550 Maranello",        new CarEntry(R.array.maranello550, loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[16]));
        // Index 17. "Ferrari 599 GTO" differs from the "Ferrari 599XX Evo" key that follows.
        cars.put("Ferrari 599 GTO",              new CarEntry(R.array.f599,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[17]));
        // Index 18.
        cars.put("Ferrari 599XX Evo",            new CarEntry(R.array.f599xx,      loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[18]));
        // Index 19.
        cars.put("Ferrari 612 Scaglietti",       new CarEntry(R.array.f612,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[19]));
        // Index 20.
        cars.put("Ferrari 812 Superfast",        new CarEntry(R.array.f812,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[20]));
        // Index 21.
        cars.put("Ferrari California 30",        new CarEntry(R.array.california,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[21]));
        // Index 22.
        cars.put("Ferrari Dino 246 GT",          new CarEntry(R.array.fdino,       loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[22]));
        // Index 23. The brand name appears twice in this key, and a lookup must include both.
        cars.put("Ferrari Enzo Ferrari",         new CarEntry(R.array.enzo,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(23, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(23, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(23, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[23]));
        // Index 24. The R.array argument, ff150i, is passed through untouched.
        cars.put("Ferrari F150",                 new CarEntry(R.array.ff150i,      loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(24, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(24, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(24, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[24]));
        // Index 25.
        cars.put("Ferrari F8 Tributo",           new CarEntry(R.array.f8tributo,   loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(25, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(25, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(25, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[25]));
        // Index 26. "Ferrari F12" and "Ferrari F12 TDF" at index 46 are separate keys.
        cars.put("Ferrari F12",                  new CarEntry(R.array.f12,         loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(26, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(26, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(26, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[26]));
        // Index 27.
        cars.put("Ferrari F2004",                new CarEntry(R.array.f2004,       loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(27, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(27, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(27, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[27]));
        // Index 28.
        cars.put("Ferrari F355",                 new CarEntry(R.array.f355,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(28, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(28, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(28, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[28]));
        // Index 29.
        cars.put("Ferrari F360 Challenge Stradale", new CarEntry(R.array.f360,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(29, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(29, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(29, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[29]));
        // Index 30. "Ferrari F40" is matched in full; it is not a prefix lookup.
        cars.put("Ferrari F40",                  new CarEntry(R.array.f40,         loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(30, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(30, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(30, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[30]));
        // Index 31.
        cars.put("Ferrari F430",                 new CarEntry(R.array.f430,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(31, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(31, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(31, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[31]));
        // Index 32. "Ferrari F50" and "Ferrari F50 GT" at index 48 are distinct keys.
        cars.put("Ferrari F50",                  new CarEntry(R.array.f50,         loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(32, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(32, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(32, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[32]));
        // Index 33.
        cars.put("Ferrari FF",                   new CarEntry(R.array.fff,         loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(33, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(33, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(33, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[33]));
        // Index 34. "Ferrari FXX" and "Ferrari FXX K" differ by the trailing " K".
        cars.put("Ferrari FXX",                  new CarEntry(R.array.fxx,         loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(34, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(34, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(34, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[34]));
        // Index 35.
        cars.put("Ferrari FXX K",                new CarEntry(R.array.fxxk,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(35, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(35, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(35, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[35]));
        // Index 36.
        cars.put("Ferrari GTC4Lusso",            new CarEntry(R.array.gtc4,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(36, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(36, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(36, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[36]));
        // Index 37.
        cars.put("Ferrari LaFerrari",            new CarEntry(R.array.laferrari,   loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(37, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(37, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(37, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[37]));
        // Index 38.
        cars.put("Ferrari Portofino",            new CarEntry(R.array.portofino,   loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(38, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(38, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(38, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[38]));
        // Index 39.
        cars.put("Ferrari Purosangue",           new CarEntry(R.array.purosangue,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(39, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(39, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(39, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[39]));
        // Index 40.
        cars.put("Ferrari Roma",                 new CarEntry(R.array.roma,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(40, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(40, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(40, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[40]));
        // Index 41.
        cars.put("Ferrari SF90 Stradale",        new CarEntry(R.array.sf90,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(41, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(41, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(41, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[41]));
        // Index 42.
        cars.put("Ferrari Testarossa",           new CarEntry(R.array.testarossa,  loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(42, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(42, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(42, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[42]));
        // Index 43. The rows from here were appended and continue the numbering without gaps.
        cars.put("Ferrari 499P",                 new CarEntry(R.array.f499p,       loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(43, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(43, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(43, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[43]));
        // Index 44.
        cars.put("Ferrari Daytona SP3",          new CarEntry(R.array.fsp3,        loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(44, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(44, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(44, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[44]));
        // Index 45.
        cars.put("Ferrari 488 Pista",            new CarEntry(R.array.f488pista,   loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(45, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(45, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(45, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[45]));
        // Index 46.
        cars.put("Ferrari F12 TDF",              new CarEntry(R.array.ff12tdf,     loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(46, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(46, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(46, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[46]));
        // Index 47.
        cars.put("Ferrari 312 P",                new CarEntry(R.array.f312p,       loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(47, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(47, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(47, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[47]));
        // Index 48, the last Ferrari position, so each ferrari array must hold at least forty-nine
        // elements.
        cars.put("Ferrari F50 GT",               new CarEntry(R.array.ff50gt,      loadTypedArray(ctx, R.array.pics_ferrari).getResourceId(48, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_ferrari).getResourceId(48, R.raw.st4c), loadTypedArray(ctx, R.array.acc_ferrari).getResourceId(48, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_ferrari)[48]));

        // The Holden block uses indices 0 to 4 of pics_holden, st_holden, acc_holden and
        // trivia_holden. This row reads element 0 of each.
        cars.put("Holden Commodore SSV",           new CarEntry(R.array.commodoressv,  loadTypedArray(ctx, R.array.pics_holden).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_holden).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_holden).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_holden)[0]));
        // Index 1.
        cars.put("Holden Commodore VY V8 Supercar", new CarEntry(R.array.hsupercar,  loadTypedArray(ctx, R.array.pics_holden).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_holden).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_holden).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_holden)[1]));
        // Index 2.
        cars.put("Holden HSV Gen-F (2017)",        new CarEntry(R.array.hsvgenf,       loadTypedArray(ctx, R.array.pics_holden).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_holden).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_holden).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_holden)[2]));
        // Index 3.
        cars.put("Holden Monaro GTS 350",          new CarEntry(R.array.monaro,        loadTypedArray(ctx, R.array.pics_holden).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_holden).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_holden).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_holden)[3]));
        // Index 4, the last Holden position. The R.array argument is htonara while the key says
        // Torana; the id is passed through unread by this class.
        cars.put("Holden Torana SL-R 5000",        new CarEntry(R.array.htonara,       loadTypedArray(ctx, R.array.pics_holden).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_holden).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_holden).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_holden)[4]));

        // The Hyundai block uses indices 0 to 5 of pics_hyundai, st_hyundai, acc_hyundai and
        // trivia_hyundai. This row reads element 0 of each.
        cars.put("Hyundai Elantra N",   new CarEntry(R.array.elantran,      loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[0]));
        // Index 1. The missing space after the key's comma in the source does not alter the key
        // string.
        cars.put("Hyundai Genesis Coupe",new CarEntry(R.array.genesiscoupe,  loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[1]));
        // Index 2.
        cars.put("Hyundai i20 N Performance", new CarEntry(R.array.i20n,      loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[2]));
        // Index 3.
        cars.put("Hyundai i30 N Performance", new CarEntry(R.array.i30n,      loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[3]));
        // Index 4.
        cars.put("Hyundai Kona N",    new CarEntry(R.array.kona,       loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[4]));
        // Index 5, the last Hyundai position, so each hyundai array needs at least six elements.
        cars.put("Hyundai Veloster N Performance", new CarEntry(R.array.velostern, loadTypedArray(ctx, R.array.pics_hyundai).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_hyundai).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_hyundai).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_hyundai)[5]));

        // The Infiniti block uses indices 0 to 2 of pics_infiniti, st_infiniti, acc_infiniti and
        // trivia_infiniti. This row reads element 0 of each.
        cars.put("Infiniti QX70 S",   new CarEntry(R.array.iqx70s,         loadTypedArray(ctx, R.array.pics_infiniti).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_infiniti).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_infiniti).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_infiniti)[0]));
        // Index 1.
        cars.put("Infiniti G37 S Coupe",      new CarEntry(R.array.ig37s, loadTypedArray(ctx, R.array.pics_infiniti).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_infiniti).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_infiniti).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_infiniti)[1]));
        // Index 2, the last Infiniti position, so each infiniti array needs at least three
        // elements.
        cars.put("Infiniti Q60 S",          new CarEntry(R.array.iq60s, loadTypedArray(ctx, R.array.pics_infiniti).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_infiniti).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_infiniti).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_infiniti)[2]));

        // The Kia block uses indices 0 to 3 of pics_kia, st_kia, acc_kia and trivia_kia. This row
        // reads element 0 of each.
        cars.put("Kia K5 GT",          new CarEntry(R.array.kk5gt,       loadTypedArray(ctx, R.array.pics_kia).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_kia).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_kia).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_kia)[0]));
        // Index 1. The parenthesised code is part of the key.
        cars.put("Kia K900 (RJ)",    new CarEntry(R.array.k900,     loadTypedArray(ctx, R.array.pics_kia).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_kia).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_kia).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_kia)[1]));
        // Index 2.
        cars.put("Kia Stinger GT", new CarEntry(R.array.kstingergt, loadTypedArray(ctx, R.array.pics_kia).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_kia).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_kia).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_kia)[2]));
        // Index 3, the last Kia position.
        cars.put("Kia Proceed GT (2019)", new CarEntry(R.array.kproceed,  loadTypedArray(ctx, R.array.pics_kia).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_kia).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_kia).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_kia)[3]));

        // The Koenigsegg block uses indices 0 to 5 of pics_koenigsegg, st_koenigsegg,
        // acc_koenigsegg and trivia_koenigsegg. The colon in "One:1" is part of the key.
        cars.put("Koenigsegg Agera One:1", new CarEntry(R.array.ageraone1, loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[0]));
        // Index 1. The blank line after this row does not affect the numbering.
        cars.put("Koenigsegg Agera R",      new CarEntry(R.array.agerar,   loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[1]));

        // Index 2.
        cars.put("Koenigsegg CC8S",      new CarEntry(R.array.cc8s,   loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[2]));

        // Index 3.
        cars.put("Koenigsegg CCX R",    new CarEntry(R.array.ccxr,   loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[3]));
        // Index 4.
        cars.put("Koenigsegg Jesko",     new CarEntry(R.array.jesko,    loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[4]));
        // Index 5, the last Koenigsegg position.
        cars.put("Koenigsegg Regera",    new CarEntry(R.array.regera,   loadTypedArray(ctx, R.array.pics_koenigsegg).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_koenigsegg).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_koenigsegg).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_koenigsegg)[5]));

        // The Lamborghini block uses indices 0 to 23. Its pics, st and acc reads go to pics_lambo,
        // st_lambo and acc_lambo, while its trivia comes from trivia_lamborghini. These are four
        // separate resource arrays that must stay aligned by position.
        cars.put("Lamborghini 400 GT 2+2",   new CarEntry(R.array.l400gt,    loadTypedArray(ctx, R.array.pics_lambo).getResourceId(0,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(0,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(0,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[0]));
        // Index 1. "Lamborghini Aventador" and "Lamborghini Aventador SVJ" are separate keys.
        cars.put("Lamborghini Aventador",    new CarEntry(R.array.aventador,     loadTypedArray(ctx, R.array.pics_lambo).getResourceId(1,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(1,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(1,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[1]));
        // Index 2. The R.array argument is aventadorsvy while the key says SVJ; the id is passed
        // through unread by this class.
        cars.put("Lamborghini Aventador SVJ",  new CarEntry(R.array.aventadorsvy, loadTypedArray(ctx, R.array.pics_lambo).getResourceId(2,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(2,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(2,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[2]));
        // Index 3.
        cars.put("Lamborghini Centenario",     new CarEntry(R.array.centenario,   loadTypedArray(ctx, R.array.pics_lambo).getResourceId(3,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(3,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(3,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[3]));
        // Index 4.
        cars.put("Lamborghini Countach LP500S",new CarEntry(R.array.countach,      loadTypedArray(ctx, R.array.pics_lambo).getResourceId(4,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(4,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(4,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[4]));
        // Index 5.
        cars.put("Lamborghini Diablo",         new CarEntry(R.array.diablo,        loadTypedArray(ctx, R.array.pics_lambo).getResourceId(5,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(5,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(5,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[5]));
        // Index 6.
        cars.put("Lamborghini Diablo GT-R",    new CarEntry(R.array.diablogtr,     loadTypedArray(ctx, R.array.pics_lambo).getResourceId(6,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(6,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(6,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[6]));
        // Index 7.
        cars.put("Lamborghini Essenza SCV12",  new CarEntry(R.array.essenza,       loadTypedArray(ctx, R.array.pics_lambo).getResourceId(7,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(7,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(7,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[7]));
        // Index 8.
        cars.put("Lamborghini Gallardo Superleggera", new CarEntry(R.array.gallardo, loadTypedArray(ctx, R.array.pics_lambo).getResourceId(8,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(8,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(8,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[8]));
        // Index 9. Several Huracan variants follow, and each is told apart only by its suffix.
        cars.put("Lamborghini Huracan LP610-4",new CarEntry(R.array.huracan,              loadTypedArray(ctx, R.array.pics_lambo).getResourceId(9,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(9,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(9,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[9]));
        // Index 10.
        cars.put("Lamborghini Huracan Performante", new CarEntry(R.array.huracanperformante, loadTypedArray(ctx, R.array.pics_lambo).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[10]));
        // Index 11.
        cars.put("Lamborghini Huracan STO",    new CarEntry(R.array.huracansto,          loadTypedArray(ctx, R.array.pics_lambo).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[11]));
        // Index 12.
        cars.put("Lamborghini Miura P400",     new CarEntry(R.array.miura,          loadTypedArray(ctx, R.array.pics_lambo).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[12]));
        // Index 13.
        cars.put("Lamborghini Murcielago",     new CarEntry(R.array.murcielago,     loadTypedArray(ctx, R.array.pics_lambo).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[13]));
        // Index 14.
        cars.put("Lamborghini Murcielago SV",  new CarEntry(R.array.murcielagosv,  loadTypedArray(ctx, R.array.pics_lambo).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[14]));
        // Index 15.
        cars.put("Lamborghini Reventon",       new CarEntry(R.array.reventon,      loadTypedArray(ctx, R.array.pics_lambo).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[15]));
        // Index 16.
        cars.put("Lamborghini Revuelto",       new CarEntry(R.array.revuelto,      loadTypedArray(ctx, R.array.pics_lambo).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[16]));
        // Index 17.
        cars.put("Lamborghini Sesto Elemento", new CarEntry(R.array.sestoe,        loadTypedArray(ctx, R.array.pics_lambo).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[17]));
        // Index 18.
        cars.put("Lamborghini Sian",          new CarEntry(R.array.lsian,          loadTypedArray(ctx, R.array.pics_lambo).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[18]));
        // Index 19. "Lamborghini Urus" and "Lamborghini Urus Performante" at index 21 are distinct
        // keys.
        cars.put("Lamborghini Urus",          new CarEntry(R.array.urus,          loadTypedArray(ctx, R.array.pics_lambo).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[19]));
        // Index 20.
        cars.put("Lamborghini Veneno",        new CarEntry(R.array.veneno,        loadTypedArray(ctx, R.array.pics_lambo).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[20]));
        // Index 21. The rows from here were appended and continue the numbering without gaps.
        cars.put("Lamborghini Urus Performante",       new CarEntry(R.array.urusp,        loadTypedArray(ctx, R.array.pics_lambo).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[21]));
        // Index 22.
        cars.put("Lamborghini Huracan Tecnica",        new CarEntry(R.array.lhtecnica,    loadTypedArray(ctx, R.array.pics_lambo).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[22]));
        // Index 23, the last Lamborghini position. pics_lambo, st_lambo, acc_lambo and
        // trivia_lamborghini each need at least twenty-four elements.
        cars.put("Lamborghini LM002",        new CarEntry(R.array.llm002,  loadTypedArray(ctx, R.array.pics_lambo).getResourceId(23, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lambo).getResourceId(23, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lambo).getResourceId(23, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lamborghini)[23]));

        // The Land Rover block uses indices 0 to 3 of pics_landrover, st_landrover, acc_landrover
        // and trivia_landrover. The R.array argument here is discovery, and this class passes it
        // through without relating it to the key.
        cars.put("Land Rover Defender 90 (1998)",    new CarEntry(R.array.discovery,    loadTypedArray(ctx, R.array.pics_landrover).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_landrover).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_landrover).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_landrover)[0]));
        // Index 1.
        cars.put("Land Rover Range Rover Sport (2018)",     new CarEntry(R.array.rrsportv8,    loadTypedArray(ctx, R.array.pics_landrover).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_landrover).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_landrover).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_landrover)[1]));
        // Index 2.
        cars.put("Land Rover Range Rover Sport SVR",new CarEntry(R.array.rrsportsvr,   loadTypedArray(ctx, R.array.pics_landrover).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_landrover).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_landrover).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_landrover)[2]));
        // Index 3, the last Land Rover position.
        cars.put("Land Rover Range Rover Velar SV", new CarEntry(R.array.rrvelar,        loadTypedArray(ctx, R.array.pics_landrover).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_landrover).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_landrover).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_landrover)[3]));

        // The Lincoln block uses indices 0 to 2 of pics_lincoln, st_lincoln, acc_lincoln and
        // trivia_lincoln. This row reads element 0 of each.
        cars.put("Lincoln Continental (1969)",      new CarEntry(R.array.lcontinental, loadTypedArray(ctx, R.array.pics_lincoln).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lincoln).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lincoln).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lincoln)[0]));
        // Index 1.
        cars.put("Lincoln Navigator (2003)",        new CarEntry(R.array.navigator,    loadTypedArray(ctx, R.array.pics_lincoln).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lincoln).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lincoln).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lincoln)[1]));
        // Index 2, the last Lincoln position.
        cars.put("Lincoln MKZ (2016)",              new CarEntry(R.array.mkz,          loadTypedArray(ctx, R.array.pics_lincoln).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_lincoln).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_lincoln).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_lincoln)[2]));

        // The Maserati block uses indices 0 to 9 of pics_maserati, st_maserati, acc_maserati and
        // trivia_maserati. This row reads element 0 of each.
        cars.put("Maserati 3200GT",           new CarEntry(R.array.m3200gt,      loadTypedArray(ctx, R.array.pics_maserati).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[0]));
        // Index 1.
        cars.put("Maserati Bora",             new CarEntry(R.array.bora,        loadTypedArray(ctx, R.array.pics_maserati).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[1]));
        // Index 2. The 2014 and 1970 Ghibli keys differ only in the year.
        cars.put("Maserati Ghibli (2014)",    new CarEntry(R.array.ghibli,      loadTypedArray(ctx, R.array.pics_maserati).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[2]));
        // Index 3. Without its year, this key would collide with the row above and overwrite it.
        cars.put("Maserati Ghibli (1970)",    new CarEntry(R.array.ghibli47,    loadTypedArray(ctx, R.array.pics_maserati).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[3]));
        // Index 4.
        cars.put("Maserati GranTurismo",      new CarEntry(R.array.granturismo, loadTypedArray(ctx, R.array.pics_maserati).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[4]));
        // Index 5.
        cars.put("Maserati GranTurismo Sport (2018)",new CarEntry(R.array.mgranturismo18, loadTypedArray(ctx, R.array.pics_maserati).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[5]));
        // Index 6.
        cars.put("Maserati Khamsin",          new CarEntry(R.array.khamsin,     loadTypedArray(ctx, R.array.pics_maserati).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[6]));
        // Index 7.
        cars.put("Maserati Levante Trofeo",   new CarEntry(R.array.levante,     loadTypedArray(ctx, R.array.pics_maserati).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[7]));
        // Index 8.
        cars.put("Maserati MC12",             new CarEntry(R.array.mc12,        loadTypedArray(ctx, R.array.pics_maserati).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[8]));
        // Index 9, the last Maserati position.
        cars.put("Maserati MC20",            new CarEntry(R.array.mc20,        loadTypedArray(ctx, R.array.pics_maserati).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_maserati).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_maserati).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_maserati)[9]));

        // The Mazda block uses indices 0 to 10 of pics_mazda, st_mazda, acc_mazda and
        // trivia_mazda. This row reads element 0 of each.
        cars.put("Mazda 3 MPS",            new CarEntry(R.array.mps3,       loadTypedArray(ctx, R.array.pics_mazda).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[0]));
        // Index 1.
        cars.put("Mazda 6 V6 (2009)",      new CarEntry(R.array.m6v6,       loadTypedArray(ctx, R.array.pics_mazda).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[1]));
        // Index 2.
        cars.put("Mazda 787B",           new CarEntry(R.array.m787b,      loadTypedArray(ctx, R.array.pics_mazda).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[2]));
        // Index 3.
        cars.put("Mazda Furai",        new CarEntry(R.array.furai,      loadTypedArray(ctx, R.array.pics_mazda).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[3]));
        // Index 4. The 1994 and 2018 MX-5 keys differ only in the year.
        cars.put("Mazda MX-5 (1994)",      new CarEntry(R.array.mx5,        loadTypedArray(ctx, R.array.pics_mazda).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[4]));
        // Index 5.
        cars.put("Mazda MX-5 (2018)",      new CarEntry(R.array.mx518,      loadTypedArray(ctx, R.array.pics_mazda).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[5]));
        // Index 6.
        cars.put("Mazda RX-3",       new CarEntry(R.array.rx3,        loadTypedArray(ctx, R.array.pics_mazda).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[6]));
        // Index 7.
        cars.put("Mazda RX-7",       new CarEntry(R.array.rx7,        loadTypedArray(ctx, R.array.pics_mazda).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[7]));
        // Index 8.
        cars.put("Mazda RX-8",       new CarEntry(R.array.rx8,        loadTypedArray(ctx, R.array.pics_mazda).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[8]));
        // Index 9.
        cars.put("Mazda 323 GT-R",   new CarEntry(R.array.m323gtr,    loadTypedArray(ctx, R.array.pics_mazda).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[9]));
        // Index 10, the last Mazda position.
        cars.put("Mazda Eunos Cosmo 20B",    new CarEntry(R.array.mcosmo,  loadTypedArray(ctx, R.array.pics_mazda).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mazda).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mazda).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mazda)[10]));

        // The McLaren block uses indices 0 to 16 of pics_mclaren, st_mclaren, acc_mclaren and
        // trivia_mclaren. This row reads element 0 of each.
        cars.put("McLaren 570S",      new CarEntry(R.array.m570s,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[0]));
        // Index 1.
        cars.put("McLaren 650S",      new CarEntry(R.array.m650s,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[1]));
        // Index 2.
        cars.put("McLaren 675LT",     new CarEntry(R.array.m675lt,         loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[2]));
        // Index 3.
        cars.put("McLaren 720S",      new CarEntry(R.array.m720s,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[3]));
        // Index 4.
        cars.put("McLaren 765LT",     new CarEntry(R.array.m765lt,         loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[4]));
        // Index 5. The R.array argument is atura while the key says Artura.
        cars.put("McLaren Artura",    new CarEntry(R.array.atura,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[5]));
        // Index 6.
        cars.put("McLaren Elva",      new CarEntry(R.array.elva,           loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[6]));
        // Index 7.
        cars.put("McLaren F1",        new CarEntry(R.array.f1,             loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[7]));
        // Index 8.
        cars.put("McLaren GT",        new CarEntry(R.array.gt,             loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[8]));
        // Index 9.
        cars.put("McLaren MP4-4",     new CarEntry(R.array.mp44,           loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[9]));
        // Index 10.
        cars.put("McLaren MP4-12C",   new CarEntry(R.array.mp412c,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[10]));
        // Index 11.
        cars.put("McLaren P1",        new CarEntry(R.array.p1,              loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[11]));
        // Index 12. "McLaren Senna" and "McLaren Senna GTR" at index 15 are separate keys.
        cars.put("McLaren Senna",     new CarEntry(R.array.senna,           loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[12]));
        // Index 13.
        cars.put("McLaren Speedtail", new CarEntry(R.array.speedtail,      loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[13]));
        // Index 14.
        cars.put("McLaren Solus GT",  new CarEntry(R.array.solusgt,         loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[14]));
        // Index 15.
        cars.put("McLaren Senna GTR", new CarEntry(R.array.msennagtr,      loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[15]));
        // Index 16, the last McLaren position.
        cars.put("McLaren MP4-15",    new CarEntry(R.array.mmp415,          loadTypedArray(ctx, R.array.pics_mclaren).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mclaren).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mclaren).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mclaren)[16]));

        // The Mercedes block uses indices 0 to 28 of pics_mercedes, st_mercedes, acc_mercedes and
        // trivia_mercedes. Every key in it begins with "Mercedes Benz" followed by a space.
        cars.put("Mercedes Benz 190 E Evo II", new CarEntry(R.array.e190evo2, loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[0]));
        // Index 1.
        cars.put("Mercedes Benz 300 CE AMG", new CarEntry(R.array.m300ce,   loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[1]));
        // Index 2.
        cars.put("Mercedes Benz 500 SEC AMG", new CarEntry(R.array.m500sec, loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[2]));
        // Index 3.
        cars.put("Mercedes Benz AMG A45 (2018)",      new CarEntry(R.array.amga45,          loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[3]));
        // Index 4.
        cars.put("Mercedes Benz AMG C63 S Coupe",     new CarEntry(R.array.amgc63,          loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(4,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(4,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(4,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[4]));
        // Index 5.
        cars.put("Mercedes Benz AMG E63 S (2017)",    new CarEntry(R.array.amge63,          loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(5,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(5,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(5,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[5]));
        // Index 6.
        cars.put("Mercedes Benz AMG GT 63 S (2019)",  new CarEntry(R.array.amggt63,         loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(6,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(6,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(6,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[6]));
        // Index 7.
        cars.put("Mercedes Benz AMG GT Black Series", new CarEntry(R.array.amggtbs,        loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(7,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(7,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(7,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[7]));
        // Index 8.
        cars.put("Mercedes Benz AMG GTS",       new CarEntry(R.array.amggts,               loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(8,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(8,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(8,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[8]));
        // Index 9.
        cars.put("Mercedes Benz AMG One",                     new CarEntry(R.array.mamgone,         loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(9,  R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(9,  R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(9,  R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[9]));
        // Index 10.
        cars.put("Mercedes Benz AMG S 65 Coupe (2017)", new CarEntry(R.array.amgs65,        loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[10]));
        // Index 11.
        cars.put("Mercedes Benz C 63 AMG Black Series", new CarEntry(R.array.c63,            loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[11]));
        // Index 12.
        cars.put("Mercedes Benz CL 500 W215",         new CarEntry(R.array.cl500,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[12]));
        // Index 13.
        cars.put("Mercedes Benz CL 65 AMG",           new CarEntry(R.array.cl65,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[13]));
        // Index 14.
        cars.put("Mercedes Benz CLK GTR",             new CarEntry(R.array.clkgtr,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[14]));
        // Index 15.
        cars.put("Mercedes Benz CLS 63 AMG (2016)",   new CarEntry(R.array.cls63,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[15]));
        // Index 16.
        cars.put("Mercedes Benz F1 W07 Hybrid",       new CarEntry(R.array.f1w07,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[16]));
        // Index 17. The 2014 and 2019 G 63 AMG keys differ only in the year.
        cars.put("Mercedes Benz G 63 AMG (2014)", new CarEntry(R.array.g63amg,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[17]));
        // Index 18.
        cars.put("Mercedes Benz GLE 63 AMG (2015)",   new CarEntry(R.array.gle63,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[18]));
        // Index 19.
        cars.put("Mercedes Benz S 63 AMG (2014)", new CarEntry(R.array.s63,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[19]));
        // Index 20.
        cars.put("Mercedes Benz SL 300",               new CarEntry(R.array.sl300,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[20]));
        // Index 21.
        cars.put("Mercedes Benz SL 65 AMG (2010)",     new CarEntry(R.array.sl65,   loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[21]));
        // Index 22.
        cars.put("Mercedes Benz SL 73 AMG",            new CarEntry(R.array.msl73,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[22]));
        // Index 23.
        cars.put("Mercedes Benz SLR McLaren",          new CarEntry(R.array.slr,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(23, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(23, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(23, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[23]));
        // Index 24.
        cars.put("Mercedes Benz SLS AMG",              new CarEntry(R.array.sls,  loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(24, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(24, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(24, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[24]));
        // Index 25.
        cars.put("Mercedes Benz W196", new CarEntry(R.array.w196, loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(25, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(25, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(25, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[25]));
        // Index 26.
        cars.put("Mercedes Benz 300 SLR Uhlenhaut",    new CarEntry(R.array.m300slr,                loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(26, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(26, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(26, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[26]));
        // Index 27.
        cars.put("Mercedes Benz Sauber C9",           new CarEntry(R.array.msauberc9,      loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(27, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(27, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(27, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[27]));
        // Index 28, the last Mercedes position. Without its year, this key would overwrite the
        // 2014 G 63 row.
        cars.put("Mercedes Benz G 63 AMG (2019)",             new CarEntry(R.array.mg63amg19,loadTypedArray(ctx, R.array.pics_mercedes).getResourceId(28, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_mercedes).getResourceId(28, R.raw.st4c), loadTypedArray(ctx, R.array.acc_mercedes).getResourceId(28, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_mercedes)[28]));

        // The Pagani block uses indices 0 to 5 of pics_pagani, st_pagani, acc_pagani and
        // trivia_pagani. This row reads element 0 of each.
        cars.put("Pagani Huayra",                new CarEntry(R.array.huayra,       loadTypedArray(ctx, R.array.pics_pagani).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[0]));
        // Index 1.
        cars.put("Pagani Huayra R",              new CarEntry(R.array.huayrar,      loadTypedArray(ctx, R.array.pics_pagani).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[1]));
        // Index 2.
        cars.put("Pagani Zonda C12",             new CarEntry(R.array.zondac12,     loadTypedArray(ctx, R.array.pics_pagani).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[2]));
        // Index 3.
        cars.put("Pagani Zonda Cinque",          new CarEntry(R.array.zondacinque,  loadTypedArray(ctx, R.array.pics_pagani).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[3]));
        // Index 4.
        cars.put("Pagani Zonda Revolucion",      new CarEntry(R.array.zondar,       loadTypedArray(ctx, R.array.pics_pagani).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[4]));
        // Index 5, the last Pagani position.
        cars.put("Pagani Huayra BC",      new CarEntry(R.array.phuayrabc,       loadTypedArray(ctx, R.array.pics_pagani).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_pagani).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_pagani).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_pagani)[5]));

        // The Peugeot block uses indices 0 to 2 of pics_peugeot, st_peugeot, acc_peugeot and
        // trivia_peugeot. This row reads element 0 of each.
        cars.put("Peugeot 406 V6",      new CarEntry(R.array.p406,       loadTypedArray(ctx, R.array.pics_peugeot).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_peugeot).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_peugeot).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_peugeot)[0]));
        // Index 1.
        cars.put("Peugeot 306 GTi-6",new CarEntry(R.array.p306gti,    loadTypedArray(ctx, R.array.pics_peugeot).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_peugeot).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_peugeot).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_peugeot)[1]));
        // Index 2, the last Peugeot position.
        cars.put("Peugeot RCZ R",       new CarEntry(R.array.prczr,      loadTypedArray(ctx, R.array.pics_peugeot).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_peugeot).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_peugeot).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_peugeot)[2]));

        // The Porsche block uses indices 0 to 30 of pics_porsche, st_porsche, acc_porsche and
        // trivia_porsche. Blank lines inside the block do not reset the numbering.
        cars.put("Porsche 356 SC",                       new CarEntry(R.array.p356,          loadTypedArray(ctx, R.array.pics_porsche).getResourceId(0, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[0]));
        // Index 1.
        cars.put("Porsche 718 GT4",                      new CarEntry(R.array.p718gt4,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(1, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[1]));
        // Index 2.
        cars.put("Porsche 911 Carrera RS",               new CarEntry(R.array.p911carrerars, loadTypedArray(ctx, R.array.pics_porsche).getResourceId(2, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[2]));
        // Index 3.
        cars.put("Porsche 911 GT1",                      new CarEntry(R.array.pgt1,            loadTypedArray(ctx, R.array.pics_porsche).getResourceId(3, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[3]));
        // Index 4.
        cars.put("Porsche 911 GT2 RS (991)",             new CarEntry(R.array.gt2rs,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(4, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[4]));
        // Index 5.
        cars.put("Porsche 911 GT3 (992)",                new CarEntry(R.array.p992gt3,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(5, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[5]));
        // Index 6.
        cars.put("Porsche 911 GT3 CUP (992)",            new CarEntry(R.array.p992cup,          loadTypedArray(ctx, R.array.pics_porsche).getResourceId(6, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[6]));
        // Index 7. The generation codes in parentheses separate the several GT3 RS keys.
        cars.put("Porsche 911 GT3 RS (991)",             new CarEntry(R.array.gt3rs,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(7, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[7]));
        // Index 8. The blank line after this row does not affect the numbering.
        cars.put("Porsche 911 RSR Turbo",                new CarEntry(R.array.p911rsr,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(8, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[8]));

        // Index 9.
        cars.put("Porsche 911 Turbo S",                  new CarEntry(R.array.turbos,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(9, R.drawable.alfa4cp),  loadTypedArray(ctx, R.array.st_porsche).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[9]));
        // Index 10.
        cars.put("Porsche 911 Turbo S (993)",            new CarEntry(R.array.p993turbos,          loadTypedArray(ctx, R.array.pics_porsche).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[10]));
        // Index 11.
        cars.put("Porsche 917K",                         new CarEntry(R.array.p917k,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[11]));
        // Index 12.
        cars.put("Porsche 918 Spyder",                   new CarEntry(R.array.p918spyder,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[12]));
        // Index 13.
        cars.put("Porsche 919 Hybrid",                   new CarEntry(R.array.p919,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[13]));
        // Index 14.
        cars.put("Porsche 928 GTS",                      new CarEntry(R.array.p928,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(14, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(14, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(14, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[14]));
        // Index 15. The 1978 and 2019 935 keys differ only in the year.
        cars.put("Porsche 935 (1978)",                   new CarEntry(R.array.p935mb,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(15, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(15, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(15, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[15]));
        // Index 16.
        cars.put("Porsche 935 (2019)",                   new CarEntry(R.array.p935,                      loadTypedArray(ctx, R.array.pics_porsche).getResourceId(16, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(16, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(16, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[16]));
        // Index 17.
        cars.put("Porsche 956",                          new CarEntry(R.array.p956,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(17, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(17, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(17, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[17]));
        // Index 18.
        cars.put("Porsche 959",                          new CarEntry(R.array.p959,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(18, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(18, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(18, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[18]));
        // Index 19.
        cars.put("Porsche 964 Turbo",                    new CarEntry(R.array.p964turbo,                      loadTypedArray(ctx, R.array.pics_porsche).getResourceId(19, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(19, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(19, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[19]));
        // Index 20.
        cars.put("Porsche Boxter S (981)",               new CarEntry(R.array.boxter,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(20, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(20, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(20, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[20]));
        // Index 21.
        cars.put("Porsche Carrera GT",                   new CarEntry(R.array.carreragt,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(21, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(21, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(21, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[21]));
        // Index 22.
        cars.put("Porsche Cayenne Turbo (2015)",         new CarEntry(R.array.cayenne,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(22, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(22, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(22, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[22]));
        // Index 23.
        cars.put("Porsche Cayenne Turbo GT",             new CarEntry(R.array.pcayenneturbogt,              loadTypedArray(ctx, R.array.pics_porsche).getResourceId(23, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(23, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(23, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[23]));
        // Index 24. The blank line after this row does not affect the numbering.
        cars.put("Porsche Cayman GT4 (981)",             new CarEntry(R.array.caymangt4,                     loadTypedArray(ctx, R.array.pics_porsche).getResourceId(24, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(24, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(24, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[24]));

        // Index 25.
        cars.put("Porsche Macan Turbo (2014)",           new CarEntry(R.array.macan,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(25, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(25, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(25, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[25]));
        // Index 26.
        cars.put("Porsche Panamera Turbo (2016)",        new CarEntry(R.array.panamera,                      loadTypedArray(ctx, R.array.pics_porsche).getResourceId(26, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(26, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(26, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[26]));
        // Index 27.
        cars.put("Porsche 911 GT3 RS (992)",           new CarEntry(R.array.p911gt3rs992,          loadTypedArray(ctx, R.array.pics_porsche).getResourceId(27, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(27, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(27, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[27]));
        // Index 28.
        cars.put("Porsche 911 GT3 RS (997)",           new CarEntry(R.array.p911gt3rs997,                  loadTypedArray(ctx, R.array.pics_porsche).getResourceId(28, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(28, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(28, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[28]));
        // Index 29.
        cars.put("Porsche 944 Turbo",                    new CarEntry(R.array.p944turbo,                     loadTypedArray(ctx, R.array.pics_porsche).getResourceId(29, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(29, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(29, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[29]));
        // Index 30, the last Porsche position, so each porsche array must hold at least thirty-one
        // elements.
        cars.put("Porsche 908-03 Spyder",                new CarEntry(R.array.p90803,                loadTypedArray(ctx, R.array.pics_porsche).getResourceId(30, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_porsche).getResourceId(30, R.raw.st4c), loadTypedArray(ctx, R.array.acc_porsche).getResourceId(30, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_porsche)[30]));

        // The Seat block uses indices 0 to 4 of pics_seat, st_seat, acc_seat and trivia_seat. This
        // row reads element 0 of each.
        cars.put("Seat Cupra Formentor VZ5", new CarEntry(R.array.cupraformentor,   loadTypedArray(ctx, R.array.pics_seat).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_seat).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_seat).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_seat)[0]));
        // Index 1.
        cars.put("Seat Cupra Leon R",        new CarEntry(R.array.cupraleon,        loadTypedArray(ctx, R.array.pics_seat).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_seat).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_seat).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_seat)[1]));
        // Index 2.
        cars.put("Seat Ibiza Cupra (2015)",  new CarEntry(R.array.ibizacupra,       loadTypedArray(ctx, R.array.pics_seat).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_seat).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_seat).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_seat)[2]));
        // Index 3.
        cars.put("Seat Ibiza Bimotor",       new CarEntry(R.array.sibizabimotor,    loadTypedArray(ctx, R.array.pics_seat).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_seat).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_seat).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_seat)[3]));
        // Index 4, the last Seat position.
        cars.put("Seat Leon Cup Racer (2017)", new CarEntry(R.array.sleoncup,        loadTypedArray(ctx, R.array.pics_seat).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_seat).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_seat).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_seat)[4]));

        // The Spyker block uses indices 0 to 2 of pics_spyker, st_spyker, acc_spyker and
        // trivia_spyker. This row reads element 0 of each.
        cars.put("Spyker C8 Aileron",  new CarEntry(R.array.c8aileron,        loadTypedArray(ctx, R.array.pics_spyker).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_spyker).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_spyker).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_spyker)[0]));
        // Index 1.
        cars.put("Spyker C8 Double 12S",new CarEntry(R.array.c8double,        loadTypedArray(ctx, R.array.pics_spyker).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_spyker).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_spyker).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_spyker)[1]));
        // Index 2, the last Spyker position.
        cars.put("Spyker C8 Spyder",new CarEntry(R.array.c8spyder,           loadTypedArray(ctx, R.array.pics_spyker).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_spyker).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_spyker).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_spyker)[2]));


        // The Toyota block uses indices 0 to 13 of pics_toyota, st_toyota, acc_toyota and
        // trivia_toyota. This row reads element 0 of each.
        cars.put("Toyota 2000GT",     new CarEntry(R.array.t2000gt,       loadTypedArray(ctx, R.array.pics_toyota).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[0]));
        // Index 1.
        cars.put("Toyota AE86 Trueno",new CarEntry(R.array.ae86,        loadTypedArray(ctx, R.array.pics_toyota).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[1]));
        // Index 2.
        cars.put("Toyota Corolla TS", new CarEntry(R.array.corollats,   loadTypedArray(ctx, R.array.pics_toyota).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[2]));
        // Index 3.
        cars.put("Toyota GR86",               new CarEntry(R.array.tgr86,         loadTypedArray(ctx, R.array.pics_toyota).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[3]));
        // Index 4.
        cars.put("Toyota GT-One",   new CarEntry(R.array.gtone,   loadTypedArray(ctx, R.array.pics_toyota).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[4]));
        // Index 5.
        cars.put("Toyota MR2 W3",         new CarEntry(R.array.mr2,     loadTypedArray(ctx, R.array.pics_toyota).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[5]));
        // Index 6.
        cars.put("Toyota Supra MK3 7M-GTE",     new CarEntry(R.array.supramk3, loadTypedArray(ctx, R.array.pics_toyota).getResourceId(6, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(6, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(6, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[6]));
        // Index 7.
        cars.put("Toyota Supra MK4",     new CarEntry(R.array.supramk4, loadTypedArray(ctx, R.array.pics_toyota).getResourceId(7, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(7, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(7, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[7]));
        // Index 8. "Toyota Supra MK5" and "Toyota Supra MK5 GT4" at index 11 are separate keys.
        cars.put("Toyota Supra MK5",     new CarEntry(R.array.supramk5, loadTypedArray(ctx, R.array.pics_toyota).getResourceId(8, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(8, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(8, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[8]));
        // Index 9.
        cars.put("Toyota Tacoma TRD",new CarEntry(R.array.tacoma,   loadTypedArray(ctx, R.array.pics_toyota).getResourceId(9, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(9, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(9, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[9]));
        // Index 10.
        cars.put("Toyota Tundra V8 (2016)",    new CarEntry(R.array.tundra,    loadTypedArray(ctx, R.array.pics_toyota).getResourceId(10, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(10, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(10, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[10]));
        // Index 11.
        cars.put("Toyota Supra MK5 GT4",       new CarEntry(R.array.tsupragt4,        loadTypedArray(ctx, R.array.pics_toyota).getResourceId(11, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(11, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(11, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[11]));
        // Index 12.
        cars.put("Toyota TS010",  new CarEntry(R.array.tts010,    loadTypedArray(ctx, R.array.pics_toyota).getResourceId(12, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(12, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(12, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[12]));
        // Index 13, the last Toyota position.
        cars.put("Toyota GR Yaris (2024)",  new CarEntry(R.array.tgryaris,    loadTypedArray(ctx, R.array.pics_toyota).getResourceId(13, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_toyota).getResourceId(13, R.raw.st4c), loadTypedArray(ctx, R.array.acc_toyota).getResourceId(13, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_toyota)[13]));


        // The Volvo block uses indices 0 to 5 of pics_volvo, st_volvo, acc_volvo and trivia_volvo,
        // and it is the last block with this first-group row shape.
        cars.put("Volvo 850R",              new CarEntry(R.array.v850r,             loadTypedArray(ctx, R.array.pics_volvo).getResourceId(0, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(0, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(0, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[0]));
        // Index 1.
        cars.put("Volvo P1800 S",           new CarEntry(R.array.vp1800,   loadTypedArray(ctx, R.array.pics_volvo).getResourceId(1, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(1, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(1, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[1]));
        // Index 2.
        cars.put("Volvo S60 Polestar (2016)",new CarEntry(R.array.vs60,       loadTypedArray(ctx, R.array.pics_volvo).getResourceId(2, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(2, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(2, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[2]));
        // Index 3.
        cars.put("Volvo V70 R (2003)",new CarEntry(R.array.vv70,        loadTypedArray(ctx, R.array.pics_volvo).getResourceId(3, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(3, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(3, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[3]));
        // Index 4.
        cars.put("Volvo 242 Turbo",     new CarEntry(R.array.v242,              loadTypedArray(ctx, R.array.pics_volvo).getResourceId(4, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(4, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(4, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[4]));
        // Index 5, the last Volvo position. From the Abarth rows onward, the st and acc slots get
        // 0 and the string slots get sf_ values.
        cars.put("Volvo S60 V8 Supercar",new CarEntry(R.array.vv60v8,           loadTypedArray(ctx, R.array.pics_volvo).getResourceId(5, R.drawable.alfa4cp), loadTypedArray(ctx, R.array.st_volvo).getResourceId(5, R.raw.st4c), loadTypedArray(ctx, R.array.acc_volvo).getResourceId(5, R.raw.acc4c), "", "", loadStringArray(ctx, R.array.trivia_volvo)[5]));

        // --- Abarth ---
        cars.put("Abarth 1000 TCR", new CarEntry(R.array.a1000tcr,
                loadTypedArray(ctx, R.array.pics_abarth).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_abarth)[0],
                loadStringArray(ctx, R.array.sf_abarth)[1],
                loadStringArray(ctx, R.array.trivia_abarth)[0]));

        // This is the second-group row shape, at Abarth index 1. There is one TypedArray read from
        // pics_abarth, then the literal 0, 0 in the st and acc slots, which Android never assigns
        // as a resource id. Then come sf_abarth[2], sf_abarth[3] and trivia_abarth[1]. For index n
        // the sf pair is 2n and 2n+1, so sf_abarth needs two elements per car.
        cars.put("Abarth 124 Spider", new CarEntry(R.array.a124s,
                loadTypedArray(ctx, R.array.pics_abarth).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_abarth)[2],
                loadStringArray(ctx, R.array.sf_abarth)[3],
                loadStringArray(ctx, R.array.trivia_abarth)[1]));

        // Index 2, which reads sf_abarth elements 4 and 5 and trivia_abarth[2]. Because the sf
        // array is read twice per row, it is fetched from resources twice.
        cars.put("Abarth 1300 OT Periscopio", new CarEntry(R.array.a1300ot,
                loadTypedArray(ctx, R.array.pics_abarth).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_abarth)[4],
                loadStringArray(ctx, R.array.sf_abarth)[5],
                loadStringArray(ctx, R.array.trivia_abarth)[2]));

        // Index 3: sf_abarth[6], sf_abarth[7] and trivia_abarth[3].
        cars.put("Abarth 2000 Sport Spider", new CarEntry(R.array.a2000ss,
                loadTypedArray(ctx, R.array.pics_abarth).getResourceId(3, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_abarth)[6],
                loadStringArray(ctx, R.array.sf_abarth)[7],
                loadStringArray(ctx, R.array.trivia_abarth)[3]));

        // Index 4, the last Abarth position, reading sf_abarth[8] and [9]. sf_abarth needs at
        // least ten elements, and trivia_abarth at least five.
        cars.put("Abarth 595 Competizione", new CarEntry(R.array.a595c,
                loadTypedArray(ctx, R.array.pics_abarth).getResourceId(4, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_abarth)[8],
                loadStringArray(ctx, R.array.sf_abarth)[9],
                loadStringArray(ctx, R.array.trivia_abarth)[4]));

        // --- Brabus ---
        cars.put("Brabus B40S-650", new CarEntry(R.array.b40s650,
                loadTypedArray(ctx, R.array.pics_brabus).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_brabus)[0],
                loadStringArray(ctx, R.array.sf_brabus)[1],
                loadStringArray(ctx, R.array.trivia_brabus)[0]));

        // Brabus index 1: sf_brabus[2], [3] and trivia_brabus[1].
        cars.put("Brabus GLE 900 Rocket", new CarEntry(R.array.bgle900,
                loadTypedArray(ctx, R.array.pics_brabus).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_brabus)[2],
                loadStringArray(ctx, R.array.sf_brabus)[3],
                loadStringArray(ctx, R.array.trivia_brabus)[1]));

        // Index 2, the last Brabus position, reading sf_brabus[4] and [5].
        cars.put("Brabus Rocket GT 900", new CarEntry(R.array.bgt900,
                loadTypedArray(ctx, R.array.pics_brabus).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_brabus)[4],
                loadStringArray(ctx, R.array.sf_brabus)[5],
                loadStringArray(ctx, R.array.trivia_brabus)[2]));

        // --- Chevrolet ---
        cars.put("Chevrolet Bel Air (1957)", new CarEntry(R.array.belari,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[0],
                loadStringArray(ctx, R.array.sf_chevrolet)[1],
                loadStringArray(ctx, R.array.trivia_chevrolet)[0]));

        // Chevrolet index 1: sf_chevrolet[2], [3] and trivia_chevrolet[1].
        cars.put("Chevrolet Camaro SS (1969)", new CarEntry(R.array.camaross,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[2],
                loadStringArray(ctx, R.array.sf_chevrolet)[3],
                loadStringArray(ctx, R.array.trivia_chevrolet)[1]));

        // Index 2: sf_chevrolet[4] and [5].
        cars.put("Chevrolet Camaro Z28 (1991)", new CarEntry(R.array.ccamaroz28,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[4],
                loadStringArray(ctx, R.array.sf_chevrolet)[5],
                loadStringArray(ctx, R.array.trivia_chevrolet)[2]));

        // Index 3: sf_chevrolet[6] and [7].
        cars.put("Chevrolet Camaro ZL1 (2017)", new CarEntry(R.array.camarozl1,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(3, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[6],
                loadStringArray(ctx, R.array.sf_chevrolet)[7],
                loadStringArray(ctx, R.array.trivia_chevrolet)[3]));

        // Index 4: sf_chevrolet[8] and [9].
        cars.put("Chevrolet Chevelle SS (1970)", new CarEntry(R.array.chevelless,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(4, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[8],
                loadStringArray(ctx, R.array.sf_chevrolet)[9],
                loadStringArray(ctx, R.array.trivia_chevrolet)[4]));

        // Index 5: sf_chevrolet[10] and [11].
        cars.put("Chevrolet Colorado ZR2 (2022)", new CarEntry(R.array.ccolorado,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(5, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[10],
                loadStringArray(ctx, R.array.sf_chevrolet)[11],
                loadStringArray(ctx, R.array.trivia_chevrolet)[5]));

        // Index 6: sf_chevrolet[12] and [13].
        cars.put("Chevrolet Corvette C1 (1957)", new CarEntry(R.array.cc1,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(6, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[12],
                loadStringArray(ctx, R.array.sf_chevrolet)[13],
                loadStringArray(ctx, R.array.trivia_chevrolet)[6]));

        // Index 7: sf_chevrolet[14] and [15].
        cars.put("Chevrolet Corvette C2 427", new CarEntry(R.array.c2,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(7, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[14],
                loadStringArray(ctx, R.array.sf_chevrolet)[15],
                loadStringArray(ctx, R.array.trivia_chevrolet)[7]));

        // Index 8: sf_chevrolet[16] and [17].
        cars.put("Chevrolet Corvette C3", new CarEntry(R.array.cc3,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(8, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[16],
                loadStringArray(ctx, R.array.sf_chevrolet)[17],
                loadStringArray(ctx, R.array.trivia_chevrolet)[8]));

        // Index 9: sf_chevrolet[18] and [19].
        cars.put("Chevrolet Corvette C4 ZR-1", new CarEntry(R.array.c4zr1,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(9, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[18],
                loadStringArray(ctx, R.array.sf_chevrolet)[19],
                loadStringArray(ctx, R.array.trivia_chevrolet)[9]));

        // Index 10: sf_chevrolet[20] and [21]. "Chevrolet Corvette C7" and the later Z06 and ZR1
        // keys are separate entries.
        cars.put("Chevrolet Corvette C7", new CarEntry(R.array.cc7,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(10, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[20],
                loadStringArray(ctx, R.array.sf_chevrolet)[21],
                loadStringArray(ctx, R.array.trivia_chevrolet)[10]));

        // Index 11: sf_chevrolet[22] and [23].
        cars.put("Chevrolet Corvette C7 Z06", new CarEntry(R.array.cz06,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(11, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[22],
                loadStringArray(ctx, R.array.sf_chevrolet)[23],
                loadStringArray(ctx, R.array.trivia_chevrolet)[11]));

        // Index 12: sf_chevrolet[24] and [25].
        cars.put("Chevrolet Corvette C8", new CarEntry(R.array.c8,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(12, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[24],
                loadStringArray(ctx, R.array.sf_chevrolet)[25],
                loadStringArray(ctx, R.array.trivia_chevrolet)[12]));

        // Index 13: sf_chevrolet[26] and [27].
        cars.put("Chevrolet El Camino SS (1970)", new CarEntry(R.array.elcamino,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(13, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[26],
                loadStringArray(ctx, R.array.sf_chevrolet)[27],
                loadStringArray(ctx, R.array.trivia_chevrolet)[13]));

        // Index 14: sf_chevrolet[28] and [29].
        cars.put("Chevrolet Silverado 1500 RST", new CarEntry(R.array.csilverado,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(14, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[28],
                loadStringArray(ctx, R.array.sf_chevrolet)[29],
                loadStringArray(ctx, R.array.trivia_chevrolet)[14]));

        // Index 15: sf_chevrolet[30] and [31].
        cars.put("Chevrolet Silverado Z71", new CarEntry(R.array.silverado,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(15, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[30],
                loadStringArray(ctx, R.array.sf_chevrolet)[31],
                loadStringArray(ctx, R.array.trivia_chevrolet)[15]));

        // Index 16: sf_chevrolet[32] and [33].
        cars.put("Chevrolet Corvette C8 Z06", new CarEntry(R.array.c8z06,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(16, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[32],
                loadStringArray(ctx, R.array.sf_chevrolet)[33],
                loadStringArray(ctx, R.array.trivia_chevrolet)[16]));

        // Index 17: sf_chevrolet[34] and [35].
        cars.put("Chevrolet Corvette C7 ZR1", new CarEntry(R.array.cc7zr1,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(17, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[34],
                loadStringArray(ctx, R.array.sf_chevrolet)[35],
                loadStringArray(ctx, R.array.trivia_chevrolet)[17]));

        // Index 18: sf_chevrolet[36] and [37].
        cars.put("Chevrolet Corvette C5 Z06", new CarEntry(R.array.cc5z06,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(18, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[36],
                loadStringArray(ctx, R.array.sf_chevrolet)[37],
                loadStringArray(ctx, R.array.trivia_chevrolet)[18]));

        // Index 19: sf_chevrolet[38] and [39].
        cars.put("Chevrolet Impala SS (1964)", new CarEntry(R.array.cimpala,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(19, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[38],
                loadStringArray(ctx, R.array.sf_chevrolet)[39],
                loadStringArray(ctx, R.array.trivia_chevrolet)[19]));

        // Index 20: sf_chevrolet[40] and [41].
        cars.put("Chevrolet C10 (1972)", new CarEntry(R.array.cc10,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(20, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[40],
                loadStringArray(ctx, R.array.sf_chevrolet)[41],
                loadStringArray(ctx, R.array.trivia_chevrolet)[20]));

        // Index 21: sf_chevrolet[42] and [43].
        cars.put("Chevrolet Trailblazer SS (2008)", new CarEntry(R.array.ctbss,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(21, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[42],
                loadStringArray(ctx, R.array.sf_chevrolet)[43],
                loadStringArray(ctx, R.array.trivia_chevrolet)[21]));

        // Index 22, the last Chevrolet position, reading sf_chevrolet[44] and [45]. sf_chevrolet
        // needs at least forty-six elements.
        cars.put("Chevrolet Monte Carlo NASCAR", new CarEntry(R.array.cmontecarlo,
                loadTypedArray(ctx, R.array.pics_chevrolet).getResourceId(22, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_chevrolet)[44],
                loadStringArray(ctx, R.array.sf_chevrolet)[45],
                loadStringArray(ctx, R.array.trivia_chevrolet)[22]));



        // --- Citroen ---
        cars.put("Citroen DS19", new CarEntry(R.array.cds19,
                loadTypedArray(ctx, R.array.pics_citroen).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_citroen)[0],
                loadStringArray(ctx, R.array.sf_citroen)[1],
                loadStringArray(ctx, R.array.trivia_citroen)[0]));

        // Citroen index 1: sf_citroen[2], [3] and trivia_citroen[1].
        cars.put("Citroen DS3 Racing", new CarEntry(R.array.cds3,
                loadTypedArray(ctx, R.array.pics_citroen).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_citroen)[2],
                loadStringArray(ctx, R.array.sf_citroen)[3],
                loadStringArray(ctx, R.array.trivia_citroen)[1]));

        // Index 2: sf_citroen[4] and [5].
        cars.put("Citroen SM", new CarEntry(R.array.csm,
                loadTypedArray(ctx, R.array.pics_citroen).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_citroen)[4],
                loadStringArray(ctx, R.array.sf_citroen)[5],
                loadStringArray(ctx, R.array.trivia_citroen)[2]));

        // Index 3: sf_citroen[6] and [7].
        cars.put("Citroen DS3 WRC", new CarEntry(R.array.cds3wrc,
                loadTypedArray(ctx, R.array.pics_citroen).getResourceId(3, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_citroen)[6],
                loadStringArray(ctx, R.array.sf_citroen)[7],
                loadStringArray(ctx, R.array.trivia_citroen)[3]));

        // Index 4, the last Citroen position, reading sf_citroen[8] and [9].
        cars.put("Citroen GT", new CarEntry(R.array.cgt,
                loadTypedArray(ctx, R.array.pics_citroen).getResourceId(4, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_citroen)[8],
                loadStringArray(ctx, R.array.sf_citroen)[9],
                loadStringArray(ctx, R.array.trivia_citroen)[4]));

        // --- De Tomaso ---
        cars.put("De Tomaso Deauville", new CarEntry(R.array.deauville,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[0],
                loadStringArray(ctx, R.array.sf_detomaso)[1],
                loadStringArray(ctx, R.array.trivia_detomaso)[0]));

        // De Tomaso index 1: sf_detomaso[2] and [3]. The accented à in the key must match exactly.
        cars.put("De Tomaso Guarà", new CarEntry(R.array.guara,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[2],
                loadStringArray(ctx, R.array.sf_detomaso)[3],
                loadStringArray(ctx, R.array.trivia_detomaso)[1]));

        // Index 2: sf_detomaso[4] and [5].
        cars.put("De Tomaso Longchamp", new CarEntry(R.array.longchamp,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[4],
                loadStringArray(ctx, R.array.sf_detomaso)[5],
                loadStringArray(ctx, R.array.trivia_detomaso)[2]));

        // Index 3: sf_detomaso[6] and [7].
        cars.put("De Tomaso Mangusta", new CarEntry(R.array.mangusta,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(3, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[6],
                loadStringArray(ctx, R.array.sf_detomaso)[7],
                loadStringArray(ctx, R.array.trivia_detomaso)[3]));

        // Index 4: sf_detomaso[8] and [9].
        cars.put("De Tomaso P72", new CarEntry(R.array.p72,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(4, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[8],
                loadStringArray(ctx, R.array.sf_detomaso)[9],
                loadStringArray(ctx, R.array.trivia_detomaso)[4]));

        // Index 5, the last De Tomaso position, reading sf_detomaso[10] and [11].
        cars.put("De Tomaso Pantera", new CarEntry(R.array.pantera,
                loadTypedArray(ctx, R.array.pics_detomaso).getResourceId(5, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_detomaso)[10],
                loadStringArray(ctx, R.array.sf_detomaso)[11],
                loadStringArray(ctx, R.array.trivia_detomaso)[5]));
        // --- Ford ---
        cars.put("Ford Bronco Raptor", new CarEntry(R.array.bronco,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(0, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[0],
                loadStringArray(ctx, R.array.sf_ford)[1],
                loadStringArray(ctx, R.array.trivia_ford)[0]));

        // Ford index 1: sf_ford[2], [3] and trivia_ford[1].
        cars.put("Ford Cobra MK IV", new CarEntry(R.array.cobra,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(1, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[2],
                loadStringArray(ctx, R.array.sf_ford)[3],
                loadStringArray(ctx, R.array.trivia_ford)[1]));

        // Index 2: sf_ford[4] and [5].
        cars.put("Ford Escort RS Cosworth", new CarEntry(R.array.escortcosworth,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(2, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[4],
                loadStringArray(ctx, R.array.sf_ford)[5],
                loadStringArray(ctx, R.array.trivia_ford)[2]));

        // Index 3: sf_ford[6] and [7].
        cars.put("Ford Escort RS2000 (1974)", new CarEntry(R.array.escortrs2000,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(3, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[6],
                loadStringArray(ctx, R.array.sf_ford)[7],
                loadStringArray(ctx, R.array.trivia_ford)[3]));

        // Index 4: sf_ford[8] and [9].
        cars.put("Ford F150 Raptor (2016)", new CarEntry(R.array.f150,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(4, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[8],
                loadStringArray(ctx, R.array.sf_ford)[9],
                loadStringArray(ctx, R.array.trivia_ford)[4]));

        // Index 5: sf_ford[10] and [11].
        cars.put("Ford Falcon XA GT (1972)", new CarEntry(R.array.falcon,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(5, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[10],
                loadStringArray(ctx, R.array.sf_ford)[11],
                loadStringArray(ctx, R.array.trivia_ford)[5]));

        // Index 6: sf_ford[12] and [13].
        cars.put("Ford Fiesta ST (2016)", new CarEntry(R.array.fiesta,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(6, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[12],
                loadStringArray(ctx, R.array.sf_ford)[13],
                loadStringArray(ctx, R.array.trivia_ford)[6]));

        // Index 7: sf_ford[14] and [15].
        cars.put("Ford Focus RS (2016)", new CarEntry(R.array.focus,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(7, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[14],
                loadStringArray(ctx, R.array.sf_ford)[15],
                loadStringArray(ctx, R.array.trivia_ford)[7]));

        // Index 8: sf_ford[16] and [17].
        cars.put("Ford GT 40 MK II", new CarEntry(R.array.gt40,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(8, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[16],
                loadStringArray(ctx, R.array.sf_ford)[17],
                loadStringArray(ctx, R.array.trivia_ford)[8]));

        // Index 9: sf_ford[18] and [19]. The 2004 and 2017 Ford GT keys differ only in the year.
        cars.put("Ford GT (2004)", new CarEntry(R.array.gt04,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(9, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[18],
                loadStringArray(ctx, R.array.sf_ford)[19],
                loadStringArray(ctx, R.array.trivia_ford)[9]));

        // Index 10: sf_ford[20] and [21].
        cars.put("Ford GT (2017)", new CarEntry(R.array.gt17,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(10, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[20],
                loadStringArray(ctx, R.array.sf_ford)[21],
                loadStringArray(ctx, R.array.trivia_ford)[10]));

        // Index 11: sf_ford[22] and [23].
        cars.put("Ford Mustang Boss 429", new CarEntry(R.array.mustangboss,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(11, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[22],
                loadStringArray(ctx, R.array.sf_ford)[23],
                loadStringArray(ctx, R.array.trivia_ford)[11]));

        // Index 12: sf_ford[24] and [25].
        cars.put("Ford Mustang Shelby GT500 (1967)", new CarEntry(R.array.mustang67,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(12, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[24],
                loadStringArray(ctx, R.array.sf_ford)[25],
                loadStringArray(ctx, R.array.trivia_ford)[12]));

        // Index 13: sf_ford[26] and [27].
        cars.put("Ford Mustang Shelby GT500 (2013)", new CarEntry(R.array.mustang13,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(13, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[26],
                loadStringArray(ctx, R.array.sf_ford)[27],
                loadStringArray(ctx, R.array.trivia_ford)[13]));

        // Index 14: sf_ford[28] and [29].
        cars.put("Ford Mustang Shelby GT500 (2020)", new CarEntry(R.array.mustang20,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(14, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[28],
                loadStringArray(ctx, R.array.sf_ford)[29],
                loadStringArray(ctx, R.array.trivia_ford)[14]));

        // Index 15: sf_ford[30] and [31].
        cars.put("Ford Thunderbird (1965)", new CarEntry(R.array.thunderbird,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(15, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[30],
                loadStringArray(ctx, R.array.sf_ford)[31],
                loadStringArray(ctx, R.array.trivia_ford)[15]));

        // Index 16: sf_ford[32] and [33].
        cars.put("Ford Mustang Dark Horse (2024)", new CarEntry(R.array.mustangdh24,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(16, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[32],
                loadStringArray(ctx, R.array.sf_ford)[33],
                loadStringArray(ctx, R.array.trivia_ford)[16]));

        // Index 17: sf_ford[34] and [35].
        cars.put("Ford F150 SVT Lightning", new CarEntry(R.array.f150svt,
                loadTypedArray(ctx, R.array.pics_ford).getResourceId(17, R.drawable.alfa4cp),
                0, 0,
                loadStringArray(ctx, R.array.sf_ford)[34],
                loadStringArray(ctx, R.array.sf_ford)[35],
                loadStringArray(ctx, R.array.trivia_ford)[17]));

        // Index 18: sf_ford[36] and [37]. The key and the CarEntry now sit on separate lines, but
        // the call is unchanged.
        cars.put("Ford Mustang SVT Cobra R",
                new CarEntry(R.array.fmustangcobra,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(18, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[36],
                        loadStringArray(ctx, R.array.sf_ford)[37],
                        loadStringArray(ctx, R.array.trivia_ford)[18]));

        // Index 19: sf_ford[38] and [39].
        cars.put("Ford Sierra RS Cosworth",
                new CarEntry(R.array.fsierra,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(19, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[38],
                        loadStringArray(ctx, R.array.sf_ford)[39],
                        loadStringArray(ctx, R.array.trivia_ford)[19]));

        // Index 20: sf_ford[40] and [41].
        cars.put("Ford Taurus NASCAR (Gen 4)",
                new CarEntry(R.array.ftaurus,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(20, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[40],
                        loadStringArray(ctx, R.array.sf_ford)[41],
                        loadStringArray(ctx, R.array.trivia_ford)[20]));

        // Index 21: sf_ford[42] and [43].
        cars.put("Ford Focus ST (2020)",
                new CarEntry(R.array.ffocusst,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(21, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[42],
                        loadStringArray(ctx, R.array.sf_ford)[43],
                        loadStringArray(ctx, R.array.trivia_ford)[21]));

        // Index 22: sf_ford[44] and [45].
        cars.put("Ford Ranger Raptor (2023)",
                new CarEntry(R.array.franger23,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(22, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[44],
                        loadStringArray(ctx, R.array.sf_ford)[45],
                        loadStringArray(ctx, R.array.trivia_ford)[22]));

        // Index 23: sf_ford[46] and [47].
        cars.put("Ford Mustang GTD",
                new CarEntry(R.array.fmustanggtd,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(23, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[46],
                        loadStringArray(ctx, R.array.sf_ford)[47],
                        loadStringArray(ctx, R.array.trivia_ford)[23]));

        // Index 24, the last Ford position, reading sf_ford[48] and [49].
        cars.put("Ford Puma Rally1",
                new CarEntry(R.array.fpumarally1,
                        loadTypedArray(ctx, R.array.pics_ford).getResourceId(24, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ford)[48],
                        loadStringArray(ctx, R.array.sf_ford)[49],
                        loadStringArray(ctx, R.array.trivia_ford)[24]));
        // --- Hennessey ---
        cars.put("Hennessey THE EXORCIST",
                new CarEntry(R.array.theexorcist,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[0],
                        loadStringArray(ctx, R.array.sf_hennessey)[1],
                        loadStringArray(ctx, R.array.trivia_hennessey)[0]));

        // Hennessey index 1: sf_hennessey[2], [3] and trivia_hennessey[1].
        cars.put("Hennessey Trackhawk HPE1000",
                new CarEntry(R.array.trackhawk,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[2],
                        loadStringArray(ctx, R.array.sf_hennessey)[3],
                        loadStringArray(ctx, R.array.trivia_hennessey)[1]));

        // Index 2: sf_hennessey[4] and [5].
        cars.put("Hennessey Venom F5",
                new CarEntry(R.array.venomf5,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[4],
                        loadStringArray(ctx, R.array.sf_hennessey)[5],
                        loadStringArray(ctx, R.array.trivia_hennessey)[2]));

        // Index 3: sf_hennessey[6] and [7].
        cars.put("Hennessey Venom GT",
                new CarEntry(R.array.venomgt,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[6],
                        loadStringArray(ctx, R.array.sf_hennessey)[7],
                        loadStringArray(ctx, R.array.trivia_hennessey)[3]));

        // Index 4: sf_hennessey[8] and [9].
        cars.put("Hennessey Resurrection",
                new CarEntry(R.array.hresurrection,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[8],
                        loadStringArray(ctx, R.array.sf_hennessey)[9],
                        loadStringArray(ctx, R.array.trivia_hennessey)[4]));

        // Index 5: sf_hennessey[10] and [11].
        cars.put("Hennessey Goliath 800",
                new CarEntry(R.array.hgoliath,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[10],
                        loadStringArray(ctx, R.array.sf_hennessey)[11],
                        loadStringArray(ctx, R.array.trivia_hennessey)[5]));

        // Index 6, the last Hennessey position, reading sf_hennessey[12] and [13].
        cars.put("Hennessey Mammoth 1000",
                new CarEntry(R.array.hmammoth,
                        loadTypedArray(ctx, R.array.pics_hennessey).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_hennessey)[12],
                        loadStringArray(ctx, R.array.sf_hennessey)[13],
                        loadStringArray(ctx, R.array.trivia_hennessey)[6]));

        // --- Honda ---
        cars.put("Honda Accord Type R (1999)",
                new CarEntry(R.array.accord,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[0],
                        loadStringArray(ctx, R.array.sf_acura)[1],
                        loadStringArray(ctx, R.array.trivia_honda)[0]));

        // Honda index 1. The Honda rows read pics_honda and trivia_honda, but their string pair
        // comes from sf_acura, here elements 2 and 3.
        cars.put("Honda Civic Type R (2017)",
                new CarEntry(R.array.civic,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[2],
                        loadStringArray(ctx, R.array.sf_acura)[3],
                        loadStringArray(ctx, R.array.trivia_honda)[1]));

        // Index 2: sf_acura[4] and [5].
        cars.put("Honda Civic Type R EK9",
                new CarEntry(R.array.civicek9,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[4],
                        loadStringArray(ctx, R.array.sf_acura)[5],
                        loadStringArray(ctx, R.array.trivia_honda)[2]));

        // Index 3: sf_acura[6] and [7].
        cars.put("Honda Civic Type R FL5",
                new CarEntry(R.array.civicfl5,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[6],
                        loadStringArray(ctx, R.array.sf_acura)[7],
                        loadStringArray(ctx, R.array.trivia_honda)[3]));

        // Index 4: sf_acura[8] and [9].
        cars.put("Honda CRX ED9",
                new CarEntry(R.array.crxed9,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[8],
                        loadStringArray(ctx, R.array.sf_acura)[9],
                        loadStringArray(ctx, R.array.trivia_honda)[4]));

        // Index 5: sf_acura[10] and [11].
        cars.put("Honda Integra Type R",
                new CarEntry(R.array.integra,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[10],
                        loadStringArray(ctx, R.array.sf_acura)[11],
                        loadStringArray(ctx, R.array.trivia_honda)[5]));

        // Index 6: sf_acura[12] and [13].
        cars.put("Honda NSX (2016)",
                new CarEntry(R.array.nsx,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[12],
                        loadStringArray(ctx, R.array.sf_acura)[13],
                        loadStringArray(ctx, R.array.trivia_honda)[6]));

        // Index 7: sf_acura[14] and [15].
        cars.put("Honda NSX-R",
                new CarEntry(R.array.nsxr,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[14],
                        loadStringArray(ctx, R.array.sf_acura)[15],
                        loadStringArray(ctx, R.array.trivia_honda)[7]));

        // Index 8: sf_acura[16] and [17].
        cars.put("Honda Prelude VTi-R",
                new CarEntry(R.array.prelude,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(8, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[16],
                        loadStringArray(ctx, R.array.sf_acura)[17],
                        loadStringArray(ctx, R.array.trivia_honda)[8]));

        // Index 9, the last Honda position, reading sf_acura[18] and [19].
        cars.put("Honda S2000",
                new CarEntry(R.array.hs2000,
                        loadTypedArray(ctx, R.array.pics_honda).getResourceId(9, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_acura)[18],
                        loadStringArray(ctx, R.array.sf_acura)[19],
                        loadStringArray(ctx, R.array.trivia_honda)[9]));
        // --- Jaguar ---
        cars.put("Jaguar E-Type V12 (1971)",
                new CarEntry(R.array.jetype,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[0],
                        loadStringArray(ctx, R.array.sf_jaguar)[1],
                        loadStringArray(ctx, R.array.trivia_jaguar)[0]));

        // Jaguar index 1: sf_jaguar[2], [3] and trivia_jaguar[1].
        cars.put("Jaguar F-Type SVR",
                new CarEntry(R.array.ftype,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[2],
                        loadStringArray(ctx, R.array.sf_jaguar)[3],
                        loadStringArray(ctx, R.array.trivia_jaguar)[1]));

        // Index 2: sf_jaguar[4] and [5].
        cars.put("Jaguar XE SV Project 8",
                new CarEntry(R.array.xesvproject8,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[4],
                        loadStringArray(ctx, R.array.sf_jaguar)[5],
                        loadStringArray(ctx, R.array.trivia_jaguar)[2]));

        // Index 3: sf_jaguar[6] and [7].
        cars.put("Jaguar XJ12",
                new CarEntry(R.array.xj12,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[6],
                        loadStringArray(ctx, R.array.sf_jaguar)[7],
                        loadStringArray(ctx, R.array.trivia_jaguar)[3]));

        // Index 4: sf_jaguar[8] and [9].
        cars.put("Jaguar XJ220",
                new CarEntry(R.array.xj220,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[8],
                        loadStringArray(ctx, R.array.sf_jaguar)[9],
                        loadStringArray(ctx, R.array.trivia_jaguar)[4]));

        // Index 5: sf_jaguar[10] and [11].
        cars.put("Jaguar XJR-15",
                new CarEntry(R.array.jxjr15,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[10],
                        loadStringArray(ctx, R.array.sf_jaguar)[11],
                        loadStringArray(ctx, R.array.trivia_jaguar)[5]));

        // Index 6: sf_jaguar[12] and [13].
        cars.put("Jaguar XJR575 (2017)",
                new CarEntry(R.array.xjr575,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[12],
                        loadStringArray(ctx, R.array.sf_jaguar)[13],
                        loadStringArray(ctx, R.array.trivia_jaguar)[6]));

        // Index 7, the last Jaguar position, reading sf_jaguar[14] and [15].
        cars.put("Jaguar XKR-S GT",
                new CarEntry(R.array.xkrsgt,
                        loadTypedArray(ctx, R.array.pics_jaguar).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jaguar)[14],
                        loadStringArray(ctx, R.array.sf_jaguar)[15],
                        loadStringArray(ctx, R.array.trivia_jaguar)[7]));

        // --- Jeep ---
        cars.put("Jeep Commander",
                new CarEntry(R.array.jcommander,
                        loadTypedArray(ctx, R.array.pics_jeep).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jeep)[0],
                        loadStringArray(ctx, R.array.sf_jeep)[1],
                        loadStringArray(ctx, R.array.trivia_jeep)[0]));

        // Jeep index 1: sf_jeep[2], [3] and trivia_jeep[1].
        cars.put("Jeep Grand Cherokee Trackhawk",
                new CarEntry(R.array.jtrackhawk,
                        loadTypedArray(ctx, R.array.pics_jeep).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jeep)[2],
                        loadStringArray(ctx, R.array.sf_jeep)[3],
                        loadStringArray(ctx, R.array.trivia_jeep)[1]));

        // Index 2, the last Jeep position, reading sf_jeep[4] and [5].
        cars.put("Jeep Wrangler Rubicon 392",
                new CarEntry(R.array.jwrangler,
                        loadTypedArray(ctx, R.array.pics_jeep).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_jeep)[4],
                        loadStringArray(ctx, R.array.sf_jeep)[5],
                        loadStringArray(ctx, R.array.trivia_jeep)[2]));

        // --- Lancia ---
        cars.put("Lancia Delta Evo II",
                new CarEntry(R.array.deltaevo,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[0],
                        loadStringArray(ctx, R.array.sf_lancia)[1],
                        loadStringArray(ctx, R.array.trivia_lancia)[0]));

        // Lancia index 1: sf_lancia[2], [3] and trivia_lancia[1].
        cars.put("Lancia Delta S4 Stradale",
                new CarEntry(R.array.deltas4,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[2],
                        loadStringArray(ctx, R.array.sf_lancia)[3],
                        loadStringArray(ctx, R.array.trivia_lancia)[1]));

        // Index 2: sf_lancia[4] and [5].
        cars.put("Lancia Fulvia HF (1973)",
                new CarEntry(R.array.fulvia,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[4],
                        loadStringArray(ctx, R.array.sf_lancia)[5],
                        loadStringArray(ctx, R.array.trivia_lancia)[2]));

        // Index 3: sf_lancia[6] and [7].
        cars.put("Lancia Rally 037 Evo II",
                new CarEntry(R.array.rally037,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[6],
                        loadStringArray(ctx, R.array.sf_lancia)[7],
                        loadStringArray(ctx, R.array.trivia_lancia)[3]));

        // Index 4: sf_lancia[8] and [9].
        cars.put("Lancia Stratos HF",
                new CarEntry(R.array.stratos,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[8],
                        loadStringArray(ctx, R.array.sf_lancia)[9],
                        loadStringArray(ctx, R.array.trivia_lancia)[4]));

        // Index 5: sf_lancia[10] and [11].
        cars.put("Lancia LC2 (1984)",
                new CarEntry(R.array.llc2,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[10],
                        loadStringArray(ctx, R.array.sf_lancia)[11],
                        loadStringArray(ctx, R.array.trivia_lancia)[5]));

        // Index 6, the last Lancia position, reading sf_lancia[12] and [13].
        cars.put("Lancia Beta Montecarlo Turbo",
                new CarEntry(R.array.lmontecarlo,
                        loadTypedArray(ctx, R.array.pics_lancia).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lancia)[12],
                        loadStringArray(ctx, R.array.sf_lancia)[13],
                        loadStringArray(ctx, R.array.trivia_lancia)[6]));
        // --- Lexus ---
        cars.put("Lexus GS F",
                new CarEntry(R.array.gsf,
                        loadTypedArray(ctx, R.array.pics_lexus).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lexus)[0],
                        loadStringArray(ctx, R.array.sf_lexus)[1],
                        loadStringArray(ctx, R.array.trivia_lexus)[0]));

        // Lexus index 1: sf_lexus[2], [3] and trivia_lexus[1].
        cars.put("Lexus IS F",
                new CarEntry(R.array.isf,
                        loadTypedArray(ctx, R.array.pics_lexus).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lexus)[2],
                        loadStringArray(ctx, R.array.sf_lexus)[3],
                        loadStringArray(ctx, R.array.trivia_lexus)[1]));

        // Index 2: sf_lexus[4] and [5].
        cars.put("Lexus LC 500",
                new CarEntry(R.array.lc500,
                        loadTypedArray(ctx, R.array.pics_lexus).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lexus)[4],
                        loadStringArray(ctx, R.array.sf_lexus)[5],
                        loadStringArray(ctx, R.array.trivia_lexus)[2]));

        // Index 3: sf_lexus[6] and [7].
        cars.put("Lexus LFA",
                new CarEntry(R.array.lfa,
                        loadTypedArray(ctx, R.array.pics_lexus).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lexus)[6],
                        loadStringArray(ctx, R.array.sf_lexus)[7],
                        loadStringArray(ctx, R.array.trivia_lexus)[3]));

        // Index 4, the last Lexus position, reading sf_lexus[8] and [9].
        cars.put("Lexus RC F",
                new CarEntry(R.array.rcf,
                        loadTypedArray(ctx, R.array.pics_lexus).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lexus)[8],
                        loadStringArray(ctx, R.array.sf_lexus)[9],
                        loadStringArray(ctx, R.array.trivia_lexus)[4]));

        // --- Lotus ---
        cars.put("Lotus 3-Eleven",
                new CarEntry(R.array.l3eleven,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[0],
                        loadStringArray(ctx, R.array.sf_lotus)[1],
                        loadStringArray(ctx, R.array.trivia_lotus)[0]));

        // Lotus index 1: sf_lotus[2], [3] and trivia_lotus[1].
        cars.put("Lotus 72",
                new CarEntry(R.array.l72,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[2],
                        loadStringArray(ctx, R.array.sf_lotus)[3],
                        loadStringArray(ctx, R.array.trivia_lotus)[1]));

        // Index 2: sf_lotus[4] and [5].
        cars.put("Lotus Elise CUP 250",
                new CarEntry(R.array.elise,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[4],
                        loadStringArray(ctx, R.array.sf_lotus)[5],
                        loadStringArray(ctx, R.array.trivia_lotus)[2]));

        // Index 3: sf_lotus[6] and [7].
        cars.put("Lotus Esprit V8",
                new CarEntry(R.array.esprit,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[6],
                        loadStringArray(ctx, R.array.sf_lotus)[7],
                        loadStringArray(ctx, R.array.trivia_lotus)[3]));

        // Index 4: sf_lotus[8] and [9].
        cars.put("Lotus Evora 400",
                new CarEntry(R.array.evora,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[8],
                        loadStringArray(ctx, R.array.sf_lotus)[9],
                        loadStringArray(ctx, R.array.trivia_lotus)[4]));

        // Index 5: sf_lotus[10] and [11].
        cars.put("Lotus Exige SPORT 350",
                new CarEntry(R.array.exige,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[10],
                        loadStringArray(ctx, R.array.sf_lotus)[11],
                        loadStringArray(ctx, R.array.trivia_lotus)[5]));

        // Index 6, the last Lotus position, reading sf_lotus[12] and [13].
        cars.put("Lotus Emira",
                new CarEntry(R.array.emira,
                        loadTypedArray(ctx, R.array.pics_lotus).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_lotus)[12],
                        loadStringArray(ctx, R.array.sf_lotus)[13],
                        loadStringArray(ctx, R.array.trivia_lotus)[6]));

        // --- Mini ---
        cars.put("Mini Cooper S Coupe (2012)",
                new CarEntry(R.array.mcoopers,
                        loadTypedArray(ctx, R.array.pics_mini).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mini)[0],
                        loadStringArray(ctx, R.array.sf_mini)[1],
                        loadStringArray(ctx, R.array.trivia_mini)[0]));

        // Mini index 1: sf_mini[2], [3] and trivia_mini[1].
        cars.put("Mini JCW Countryman",
                new CarEntry(R.array.mcountryman,
                        loadTypedArray(ctx, R.array.pics_mini).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mini)[2],
                        loadStringArray(ctx, R.array.sf_mini)[3],
                        loadStringArray(ctx, R.array.trivia_mini)[1]));

        // Index 2: sf_mini[4] and [5].
        cars.put("Mini JCW GP (2020)",
                new CarEntry(R.array.mjcwgp,
                        loadTypedArray(ctx, R.array.pics_mini).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mini)[4],
                        loadStringArray(ctx, R.array.sf_mini)[5],
                        loadStringArray(ctx, R.array.trivia_mini)[2]));

        // Index 3, the last Mini position, reading sf_mini[6] and [7].
        cars.put("Mini JCW Roadster (2002)",
                new CarEntry(R.array.mjcwroadster,
                        loadTypedArray(ctx, R.array.pics_mini).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mini)[6],
                        loadStringArray(ctx, R.array.sf_mini)[7],
                        loadStringArray(ctx, R.array.trivia_mini)[3]));
        // --- Mitsubishi ---
        cars.put("Mitsubishi 3000 GT VR4",
                new CarEntry(R.array.m3000gt,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[0],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[1],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[0]));

        // Mitsubishi index 1: sf_mitsubishi[2], [3] and trivia_mitsubishi[1].
        cars.put("Mitsubishi Eclipse GSX D30",
                new CarEntry(R.array.eclipse,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[2],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[3],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[1]));

        // Index 2: sf_mitsubishi[4] and [5].
        cars.put("Mitsubishi Lancer Evo 5",
                new CarEntry(R.array.lancerevo5,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[4],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[5],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[2]));

        // Index 3: sf_mitsubishi[6] and [7].
        cars.put("Mitsubishi Lancer Evo 9",
                new CarEntry(R.array.lancerevo9,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[6],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[7],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[3]));

        // Index 4: sf_mitsubishi[8] and [9].
        cars.put("Mitsubishi Lancer Evo X",
                new CarEntry(R.array.lancerevox,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[8],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[9],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[4]));

        // Index 5: sf_mitsubishi[10] and [11].
        cars.put("Mitsubishi Galant VR-4 (2002)",
                new CarEntry(R.array.galantvr4,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[10],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[11],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[5]));

        // Index 6: sf_mitsubishi[12] and [13].
        cars.put("Mitsubishi Lancer WRC05",
                new CarEntry(R.array.lancerwrc,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[12],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[13],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[6]));

        // Index 7, the last Mitsubishi position, reading sf_mitsubishi[14] and [15].
        cars.put("Mitsubishi FTO GPX",
                new CarEntry(R.array.mifto,
                        loadTypedArray(ctx, R.array.pics_mitsubishi).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_mitsubishi)[14],
                        loadStringArray(ctx, R.array.sf_mitsubishi)[15],
                        loadStringArray(ctx, R.array.trivia_mitsubishi)[7]));

        // --- Nissan ---
        cars.put("Nissan (Datsun) 240Z",
                new CarEntry(R.array.datsun240Z,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[0],
                        loadStringArray(ctx, R.array.sf_nissan)[1],
                        loadStringArray(ctx, R.array.trivia_nissan)[0]));

        // Nissan index 1: sf_nissan[2], [3] and trivia_nissan[1].
        cars.put("Nissan 300ZX",
                new CarEntry(R.array.zx300,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[2],
                        loadStringArray(ctx, R.array.sf_nissan)[3],
                        loadStringArray(ctx, R.array.trivia_nissan)[1]));

        // Index 2: sf_nissan[4] and [5].
        cars.put("Nissan 370Z Nismo",
                new CarEntry(R.array.nismo370Z,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[4],
                        loadStringArray(ctx, R.array.sf_nissan)[5],
                        loadStringArray(ctx, R.array.trivia_nissan)[2]));

        // Index 3: sf_nissan[6] and [7].
        cars.put("Nissan GTR Nismo",
                new CarEntry(R.array.gtrnismo,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[6],
                        loadStringArray(ctx, R.array.sf_nissan)[7],
                        loadStringArray(ctx, R.array.trivia_nissan)[3]));

        // Index 4: sf_nissan[8] and [9].
        cars.put("Nissan GT-R R35 MK4",
                new CarEntry(R.array.gtr35,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[8],
                        loadStringArray(ctx, R.array.sf_nissan)[9],
                        loadStringArray(ctx, R.array.trivia_nissan)[4]));

        // Index 5: sf_nissan[10] and [11].
        cars.put("Nissan Pulsar GTiR",
                new CarEntry(R.array.pulsargtir,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[10],
                        loadStringArray(ctx, R.array.sf_nissan)[11],
                        loadStringArray(ctx, R.array.trivia_nissan)[5]));

        // Index 6: sf_nissan[12] and [13].
        cars.put("Nissan Silvia S13",
                new CarEntry(R.array.silvias13,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[12],
                        loadStringArray(ctx, R.array.sf_nissan)[13],
                        loadStringArray(ctx, R.array.trivia_nissan)[6]));

        // Index 7: sf_nissan[14] and [15].
        cars.put("Nissan Silvia S15",
                new CarEntry(R.array.silvias15,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[14],
                        loadStringArray(ctx, R.array.sf_nissan)[15],
                        loadStringArray(ctx, R.array.trivia_nissan)[7]));

        // Index 8: sf_nissan[16] and [17].
        cars.put("Nissan Skyline 2000GT-R",
                new CarEntry(R.array.hakosukab,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(8, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[16],
                        loadStringArray(ctx, R.array.sf_nissan)[17],
                        loadStringArray(ctx, R.array.trivia_nissan)[8]));

        // Index 9: sf_nissan[18] and [19].
        cars.put("Nissan Skyline GT-R R32",
                new CarEntry(R.array.nr32,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(9, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[18],
                        loadStringArray(ctx, R.array.sf_nissan)[19],
                        loadStringArray(ctx, R.array.trivia_nissan)[9]));

        // Index 10: sf_nissan[20] and [21].
        cars.put("Nissan Skyline GT-R R33",
                new CarEntry(R.array.nr33,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(10, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[20],
                        loadStringArray(ctx, R.array.sf_nissan)[21],
                        loadStringArray(ctx, R.array.trivia_nissan)[10]));

        // Index 11: sf_nissan[22] and [23].
        cars.put("Nissan Skyline GT-R R34",
                new CarEntry(R.array.nr34,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(11, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[22],
                        loadStringArray(ctx, R.array.sf_nissan)[23],
                        loadStringArray(ctx, R.array.trivia_nissan)[11]));

        // Index 12: sf_nissan[24] and [25].
        cars.put("Nissan Z",
                new CarEntry(R.array.nz,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(12, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[24],
                        loadStringArray(ctx, R.array.sf_nissan)[25],
                        loadStringArray(ctx, R.array.trivia_nissan)[12]));

        // Index 13: sf_nissan[26] and [27].
        cars.put("Nissan R390 GT1",
                new CarEntry(R.array.nr390,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(13, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[26],
                        loadStringArray(ctx, R.array.sf_nissan)[27],
                        loadStringArray(ctx, R.array.trivia_nissan)[13]));

        // Index 14: sf_nissan[28] and [29].
        cars.put("Nissan GT-R50",
                new CarEntry(R.array.ngtr50,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(14, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[28],
                        loadStringArray(ctx, R.array.sf_nissan)[29],
                        loadStringArray(ctx, R.array.trivia_nissan)[14]));

        // Index 15, the last Nissan position, reading sf_nissan[30] and [31].
        cars.put("Nissan Skyline GTS-R R31",
                new CarEntry(R.array.nr31,
                        loadTypedArray(ctx, R.array.pics_nissan).getResourceId(15, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_nissan)[30],
                        loadStringArray(ctx, R.array.sf_nissan)[31],
                        loadStringArray(ctx, R.array.trivia_nissan)[15]));

        // --- Noble ---
        cars.put("Noble M12 GTO 3R",
                new CarEntry(R.array.nm12gto,
                        loadTypedArray(ctx, R.array.pics_noble).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_noble)[0],
                        loadStringArray(ctx, R.array.sf_noble)[1],
                        loadStringArray(ctx, R.array.trivia_noble)[0]));

        // Noble index 1: sf_noble[2], [3] and trivia_noble[1].
        cars.put("Noble M400",
                new CarEntry(R.array.nm400,
                        loadTypedArray(ctx, R.array.pics_noble).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_noble)[2],
                        loadStringArray(ctx, R.array.sf_noble)[3],
                        loadStringArray(ctx, R.array.trivia_noble)[1]));

        // Index 2, the last Noble position, reading sf_noble[4] and [5].
        cars.put("Noble M600",
                new CarEntry(R.array.nm600,
                        loadTypedArray(ctx, R.array.pics_noble).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_noble)[4],
                        loadStringArray(ctx, R.array.sf_noble)[5],
                        loadStringArray(ctx, R.array.trivia_noble)[2]));

        // --- Oldsmobile ---
        cars.put("Oldsmobile 442 (1964)",
                new CarEntry(R.array.o442,
                        loadTypedArray(ctx, R.array.pics_oldsmobile).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_oldsmobile)[0],
                        loadStringArray(ctx, R.array.sf_oldsmobile)[1],
                        loadStringArray(ctx, R.array.trivia_oldsmobile)[0]));

        // Oldsmobile index 1: sf_oldsmobile[2], [3] and trivia_oldsmobile[1].
        cars.put("Oldsmobile Cutlass Calais 442 (1991)",
                new CarEntry(R.array.ocalais,
                        loadTypedArray(ctx, R.array.pics_oldsmobile).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_oldsmobile)[2],
                        loadStringArray(ctx, R.array.sf_oldsmobile)[3],
                        loadStringArray(ctx, R.array.trivia_oldsmobile)[1]));

        // Index 2: sf_oldsmobile[4] and [5].
        cars.put("Oldsmobile Cutlass Supreme (1970)",
                new CarEntry(R.array.osupreme,
                        loadTypedArray(ctx, R.array.pics_oldsmobile).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_oldsmobile)[4],
                        loadStringArray(ctx, R.array.sf_oldsmobile)[5],
                        loadStringArray(ctx, R.array.trivia_oldsmobile)[2]));
        // Index 3: sf_oldsmobile[6] and [7].
        cars.put("Oldsmobile Rallye 350",
                new CarEntry(R.array.orallye350,
                        loadTypedArray(ctx, R.array.pics_oldsmobile).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_oldsmobile)[6],
                        loadStringArray(ctx, R.array.sf_oldsmobile)[7],
                        loadStringArray(ctx, R.array.trivia_oldsmobile)[3]));

        // Index 4, the last Oldsmobile position, reading sf_oldsmobile[8] and [9].
        cars.put("Oldsmobile Toronado (1967)",
                new CarEntry(R.array.otoronado,
                        loadTypedArray(ctx, R.array.pics_oldsmobile).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_oldsmobile)[8],
                        loadStringArray(ctx, R.array.sf_oldsmobile)[9],
                        loadStringArray(ctx, R.array.trivia_oldsmobile)[4]));

        // --- Opel ---
        cars.put("Opel Ascona B 400",
                new CarEntry(R.array.ascona,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[0],
                        loadStringArray(ctx, R.array.sf_opel)[1],
                        loadStringArray(ctx, R.array.trivia_opel)[0]));

        // Opel index 1: sf_opel[2], [3] and trivia_opel[1].
        cars.put("Opel Astra J OPC",
                new CarEntry(R.array.astraopc,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[2],
                        loadStringArray(ctx, R.array.sf_opel)[3],
                        loadStringArray(ctx, R.array.trivia_opel)[1]));

        // Index 2: sf_opel[4] and [5].
        cars.put("Opel Corsa E OPC",
                new CarEntry(R.array.corsaopc,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[4],
                        loadStringArray(ctx, R.array.sf_opel)[5],
                        loadStringArray(ctx, R.array.trivia_opel)[2]));

        // Index 3: sf_opel[6] and [7].
        cars.put("Opel GT 1900",
                new CarEntry(R.array.opelgtalt,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[6],
                        loadStringArray(ctx, R.array.sf_opel)[7],
                        loadStringArray(ctx, R.array.trivia_opel)[3]));

        // Index 4: sf_opel[8] and [9]. "Opel GT" and "Opel GT 1900" are separate keys.
        cars.put("Opel GT",
                new CarEntry(R.array.opelgtneu,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[8],
                        loadStringArray(ctx, R.array.sf_opel)[9],
                        loadStringArray(ctx, R.array.trivia_opel)[4]));

        // Index 5: sf_opel[10] and [11].
        cars.put("Opel Lotus Omega",
                new CarEntry(R.array.olotusomega,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[10],
                        loadStringArray(ctx, R.array.sf_opel)[11],
                        loadStringArray(ctx, R.array.trivia_opel)[5]));

        // Index 6, the last Opel position, reading sf_opel[12] and [13].
        cars.put("Opel Manta B GT-E",
                new CarEntry(R.array.manta,
                        loadTypedArray(ctx, R.array.pics_opel).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_opel)[12],
                        loadStringArray(ctx, R.array.sf_opel)[13],
                        loadStringArray(ctx, R.array.trivia_opel)[6]));

        // --- Plymouth ---
        cars.put("Plymouth Barracuda (1970)",
                new CarEntry(R.array.cuda,
                        loadTypedArray(ctx, R.array.pics_plymouth).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_plymouth)[0],
                        loadStringArray(ctx, R.array.sf_plymouth)[1],
                        loadStringArray(ctx, R.array.trivia_plymouth)[0]));

        // Plymouth index 1: sf_plymouth[2], [3] and trivia_plymouth[1].
        cars.put("Plymouth Fury (1959)",
                new CarEntry(R.array.fury,
                        loadTypedArray(ctx, R.array.pics_plymouth).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_plymouth)[2],
                        loadStringArray(ctx, R.array.sf_plymouth)[3],
                        loadStringArray(ctx, R.array.trivia_plymouth)[1]));

        // Index 2: sf_plymouth[4] and [5].
        cars.put("Plymouth GTX (1971)",
                new CarEntry(R.array.gtx,
                        loadTypedArray(ctx, R.array.pics_plymouth).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_plymouth)[4],
                        loadStringArray(ctx, R.array.sf_plymouth)[5],
                        loadStringArray(ctx, R.array.trivia_plymouth)[2]));

        // Index 3: sf_plymouth[6] and [7].
        cars.put("Plymouth Prowler",
                new CarEntry(R.array.prowler,
                        loadTypedArray(ctx, R.array.pics_plymouth).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_plymouth)[6],
                        loadStringArray(ctx, R.array.sf_plymouth)[7],
                        loadStringArray(ctx, R.array.trivia_plymouth)[3]));

        // Index 4, the last Plymouth position, reading sf_plymouth[8] and [9].
        cars.put("Plymouth Superbird",
                new CarEntry(R.array.superbird,
                        loadTypedArray(ctx, R.array.pics_plymouth).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_plymouth)[8],
                        loadStringArray(ctx, R.array.sf_plymouth)[9],
                        loadStringArray(ctx, R.array.trivia_plymouth)[4]));

        // --- Pontiac ---
        cars.put("Pontiac Fiero GT",
                new CarEntry(R.array.fierogt,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[0],
                        loadStringArray(ctx, R.array.sf_pontiac)[1],
                        loadStringArray(ctx, R.array.trivia_pontiac)[0]));

        // Pontiac index 1: sf_pontiac[2], [3] and trivia_pontiac[1].
        cars.put("Pontiac Firebird (1971)",
                new CarEntry(R.array.firebird71,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[2],
                        loadStringArray(ctx, R.array.sf_pontiac)[3],
                        loadStringArray(ctx, R.array.trivia_pontiac)[1]));

        // Index 2: sf_pontiac[4] and [5].
        cars.put("Pontiac Firebird (1987)",
                new CarEntry(R.array.firebird87,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[4],
                        loadStringArray(ctx, R.array.sf_pontiac)[5],
                        loadStringArray(ctx, R.array.trivia_pontiac)[2]));

        // Index 3: sf_pontiac[6] and [7].
        cars.put("Pontiac Grand Prix (1973)",
                new CarEntry(R.array.grandprix,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[6],
                        loadStringArray(ctx, R.array.sf_pontiac)[7],
                        loadStringArray(ctx, R.array.trivia_pontiac)[3]));

        // Index 4: sf_pontiac[8] and [9].
        cars.put("Pontiac GTO (1969)",
                new CarEntry(R.array.pgto,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[8],
                        loadStringArray(ctx, R.array.sf_pontiac)[9],
                        loadStringArray(ctx, R.array.trivia_pontiac)[4]));

        // Index 5: sf_pontiac[10] and [11].
        cars.put("Pontiac Le Mans (1968)",
                new CarEntry(R.array.lemans,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[10],
                        loadStringArray(ctx, R.array.sf_pontiac)[11],
                        loadStringArray(ctx, R.array.trivia_pontiac)[5]));

        // Index 6: sf_pontiac[12] and [13].
        cars.put("Pontiac Solstice",
                new CarEntry(R.array.solstice,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[12],
                        loadStringArray(ctx, R.array.sf_pontiac)[13],
                        loadStringArray(ctx, R.array.trivia_pontiac)[6]));

        // Index 7, the last Pontiac position, reading sf_pontiac[14] and [15].
        cars.put("Pontiac GTO (2006)",
                new CarEntry(R.array.pgto06,
                        loadTypedArray(ctx, R.array.pics_pontiac).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_pontiac)[14],
                        loadStringArray(ctx, R.array.sf_pontiac)[15],
                        loadStringArray(ctx, R.array.trivia_pontiac)[7]));
        // --- Renault ---
        cars.put("Renault Alpine A110 1600S",
                new CarEntry(R.array.alpinea110,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[0],
                        loadStringArray(ctx, R.array.sf_renault)[1],
                        loadStringArray(ctx, R.array.trivia_renault)[0]));

        // Renault index 1: sf_renault[2], [3] and trivia_renault[1].
        cars.put("Renault Alpine A110s (2019)",
                new CarEntry(R.array.a110s,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[2],
                        loadStringArray(ctx, R.array.sf_renault)[3],
                        loadStringArray(ctx, R.array.trivia_renault)[1]));

        // Index 2: sf_renault[4] and [5].
        cars.put("Renault Alpine GTA (A610)",
                new CarEntry(R.array.alpinegta,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[4],
                        loadStringArray(ctx, R.array.sf_renault)[5],
                        loadStringArray(ctx, R.array.trivia_renault)[2]));

        // Index 3: sf_renault[6] and [7].
        cars.put("Renault Clio III RS 200",
                new CarEntry(R.array.cliors,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[6],
                        loadStringArray(ctx, R.array.sf_renault)[7],
                        loadStringArray(ctx, R.array.trivia_renault)[3]));

        // Index 4: sf_renault[8] and [9].
        cars.put("Renault Megane RS Trophy-R",
                new CarEntry(R.array.megane,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[8],
                        loadStringArray(ctx, R.array.sf_renault)[9],
                        loadStringArray(ctx, R.array.trivia_renault)[4]));

        // Index 5: sf_renault[10] and [11].
        cars.put("Renault R25",
                new CarEntry(R.array.r25,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[10],
                        loadStringArray(ctx, R.array.sf_renault)[11],
                        loadStringArray(ctx, R.array.trivia_renault)[5]));

        // Index 6: sf_renault[12] and [13].
        cars.put("Renault R5 Turbo",
                new CarEntry(R.array.r5turbo,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[12],
                        loadStringArray(ctx, R.array.sf_renault)[13],
                        loadStringArray(ctx, R.array.trivia_renault)[6]));

        // Index 7: sf_renault[14] and [15].
        cars.put("Renault Clio Williams",
                new CarEntry(R.array.rcliowilliams,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[14],
                        loadStringArray(ctx, R.array.sf_renault)[15],
                        loadStringArray(ctx, R.array.trivia_renault)[7]));

        // Index 8, the last Renault position, reading sf_renault[16] and [17].
        cars.put("Renault RS01",
                new CarEntry(R.array.rrs01,
                        loadTypedArray(ctx, R.array.pics_renault).getResourceId(8, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_renault)[16],
                        loadStringArray(ctx, R.array.sf_renault)[17],
                        loadStringArray(ctx, R.array.trivia_renault)[8]));

        // --- RUF ---
        cars.put("RUF CTR3",
                new CarEntry(R.array.rctr3,
                        loadTypedArray(ctx, R.array.pics_ruf).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ruf)[0],
                        loadStringArray(ctx, R.array.sf_ruf)[1],
                        loadStringArray(ctx, R.array.trivia_ruf)[0]));

        // RUF index 1: sf_ruf[2], [3] and trivia_ruf[1].
        cars.put("RUF SCR",
                new CarEntry(R.array.rscr,
                        loadTypedArray(ctx, R.array.pics_ruf).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ruf)[2],
                        loadStringArray(ctx, R.array.sf_ruf)[3],
                        loadStringArray(ctx, R.array.trivia_ruf)[1]));

        // Index 2, the last RUF position, reading sf_ruf[4] and [5].
        cars.put("RUF Yellowbird",
                new CarEntry(R.array.ryellowbird,
                        loadTypedArray(ctx, R.array.pics_ruf).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_ruf)[4],
                        loadStringArray(ctx, R.array.sf_ruf)[5],
                        loadStringArray(ctx, R.array.trivia_ruf)[2]));

        // --- Saleen ---
        cars.put("Saleen S7",
                new CarEntry(R.array.ss7,
                        loadTypedArray(ctx, R.array.pics_saleen).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_saleen)[0],
                        loadStringArray(ctx, R.array.sf_saleen)[1],
                        loadStringArray(ctx, R.array.trivia_saleen)[0]));

        // Saleen index 1: sf_saleen[2], [3] and trivia_saleen[1].
        cars.put("Saleen S351 (1999)",
                new CarEntry(R.array.ss351,
                        loadTypedArray(ctx, R.array.pics_saleen).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_saleen)[2],
                        loadStringArray(ctx, R.array.sf_saleen)[3],
                        loadStringArray(ctx, R.array.trivia_saleen)[1]));

        // Index 2, the last Saleen position, reading sf_saleen[4] and [5].
        cars.put("Saleen XP8",
                new CarEntry(R.array.sxp8,
                        loadTypedArray(ctx, R.array.pics_saleen).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_saleen)[4],
                        loadStringArray(ctx, R.array.sf_saleen)[5],
                        loadStringArray(ctx, R.array.trivia_saleen)[2]));

        // --- Subaru ---
        cars.put("Subaru 22B STi",
                new CarEntry(R.array.s22bsti,
                        loadTypedArray(ctx, R.array.pics_subaru).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_subaru)[0],
                        loadStringArray(ctx, R.array.sf_subaru)[1],
                        loadStringArray(ctx, R.array.trivia_subaru)[0]));

        // Subaru index 1: sf_subaru[2], [3] and trivia_subaru[1].
        cars.put("Subaru BRZ",
                new CarEntry(R.array.brz,
                        loadTypedArray(ctx, R.array.pics_subaru).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_subaru)[2],
                        loadStringArray(ctx, R.array.sf_subaru)[3],
                        loadStringArray(ctx, R.array.trivia_subaru)[1]));

        // Index 2: sf_subaru[4] and [5].
        cars.put("Subaru Impreza WRX STi (2004)",
                new CarEntry(R.array.impreza04,
                        loadTypedArray(ctx, R.array.pics_subaru).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_subaru)[4],
                        loadStringArray(ctx, R.array.sf_subaru)[5],
                        loadStringArray(ctx, R.array.trivia_subaru)[2]));

        // Index 3, the last Subaru position, reading sf_subaru[6] and [7].
        cars.put("Subaru Impreza WRX STi (2017)",
                new CarEntry(R.array.impreza17,
                        loadTypedArray(ctx, R.array.pics_subaru).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_subaru)[6],
                        loadStringArray(ctx, R.array.sf_subaru)[7],
                        loadStringArray(ctx, R.array.trivia_subaru)[3]));

        // --- Suzuki ---
        cars.put("Suzuki Swift GTi (1986)",
                new CarEntry(R.array.swiftgti,
                        loadTypedArray(ctx, R.array.pics_suzuki).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_suzuki)[0],
                        loadStringArray(ctx, R.array.sf_suzuki)[1],
                        loadStringArray(ctx, R.array.trivia_suzuki)[0]));

        // Suzuki index 1: sf_suzuki[2], [3] and trivia_suzuki[1].
        cars.put("Suzuki Swift Sport (2011)",
                new CarEntry(R.array.swiftsport11,
                        loadTypedArray(ctx, R.array.pics_suzuki).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_suzuki)[2],
                        loadStringArray(ctx, R.array.sf_suzuki)[3],
                        loadStringArray(ctx, R.array.trivia_suzuki)[1]));

        // Index 2, the last Suzuki position, reading sf_suzuki[4] and [5].
        cars.put("Suzuki Swift Sport (2018)",
                new CarEntry(R.array.swiftsport18,
                        loadTypedArray(ctx, R.array.pics_suzuki).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_suzuki)[4],
                        loadStringArray(ctx, R.array.sf_suzuki)[5],
                        loadStringArray(ctx, R.array.trivia_suzuki)[2]));

        // --- Triumph ---
        cars.put("Triumph Spitfire 1500",
                new CarEntry(R.array.tspitfire,
                        loadTypedArray(ctx, R.array.pics_triumph).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_triumph)[0],
                        loadStringArray(ctx, R.array.sf_triumph)[1],
                        loadStringArray(ctx, R.array.trivia_triumph)[0]));

        // Triumph index 1: sf_triumph[2], [3] and trivia_triumph[1].
        cars.put("Triumph TR6",
                new CarEntry(R.array.ttr6,
                        loadTypedArray(ctx, R.array.pics_triumph).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_triumph)[2],
                        loadStringArray(ctx, R.array.sf_triumph)[3],
                        loadStringArray(ctx, R.array.trivia_triumph)[1]));

        // Index 2, the last Triumph position, reading sf_triumph[4] and [5].
        cars.put("Triumph TR7 V8",
                new CarEntry(R.array.ttr7v8,
                        loadTypedArray(ctx, R.array.pics_triumph).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_triumph)[4],
                        loadStringArray(ctx, R.array.sf_triumph)[5],
                        loadStringArray(ctx, R.array.trivia_triumph)[2]));

        // --- TVR ---
        cars.put("TVR Cerbera",
                new CarEntry(R.array.cerbera,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[0],
                        loadStringArray(ctx, R.array.sf_tvr)[1],
                        loadStringArray(ctx, R.array.trivia_tvr)[0]));

        // TVR index 1: sf_tvr[2], [3] and trivia_tvr[1].
        cars.put("TVR Chimera 500",
                new CarEntry(R.array.chimera,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[2],
                        loadStringArray(ctx, R.array.sf_tvr)[3],
                        loadStringArray(ctx, R.array.trivia_tvr)[1]));

        // Index 2: sf_tvr[4] and [5].
        cars.put("TVR Griffith (1999)",
                new CarEntry(R.array.griffith,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[4],
                        loadStringArray(ctx, R.array.sf_tvr)[5],
                        loadStringArray(ctx, R.array.trivia_tvr)[2]));

        // Index 3: sf_tvr[6] and [7].
        cars.put("TVR Tasmin 350i",
                new CarEntry(R.array.tasmin,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[6],
                        loadStringArray(ctx, R.array.sf_tvr)[7],
                        loadStringArray(ctx, R.array.trivia_tvr)[3]));

        // Index 4: sf_tvr[8] and [9].
        cars.put("TVR Tuscan S",
                new CarEntry(R.array.tuscan,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[8],
                        loadStringArray(ctx, R.array.sf_tvr)[9],
                        loadStringArray(ctx, R.array.trivia_tvr)[4]));

        // Index 5, the last TVR position, reading sf_tvr[10] and [11].
        cars.put("TVR Sagaris",
                new CarEntry(R.array.tsagaris,
                        loadTypedArray(ctx, R.array.pics_tvr).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_tvr)[10],
                        loadStringArray(ctx, R.array.sf_tvr)[11],
                        loadStringArray(ctx, R.array.trivia_tvr)[5]));

        // --- Volkswagen ---
        cars.put("Volkswagen Corrado VR6",
                new CarEntry(R.array.corrado,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(0, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[0],
                        loadStringArray(ctx, R.array.sf_vw)[1],
                        loadStringArray(ctx, R.array.trivia_vw)[0]));

        // Volkswagen index 1: sf_vw[2], [3] and trivia_vw[1].
        cars.put("Volkswagen Golf IV V5 (2003)",
                new CarEntry(R.array.golfv5,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(1, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[2],
                        loadStringArray(ctx, R.array.sf_vw)[3],
                        loadStringArray(ctx, R.array.trivia_vw)[1]));

        // Index 2: sf_vw[4] and [5].
        cars.put("Volkswagen Golf VII R",
                new CarEntry(R.array.golf7,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(2, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[4],
                        loadStringArray(ctx, R.array.sf_vw)[5],
                        loadStringArray(ctx, R.array.trivia_vw)[2]));

        // Index 3: sf_vw[6] and [7].
        cars.put("Volkswagen Golf VIII R",
                new CarEntry(R.array.golf8r,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(3, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[6],
                        loadStringArray(ctx, R.array.sf_vw)[7],
                        loadStringArray(ctx, R.array.trivia_vw)[3]));

        // Index 4: sf_vw[8] and [9]. The ä in the key must match exactly.
        cars.put("Volkswagen Käfer 1300S",
                new CarEntry(R.array.vkaefer,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(4, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[8],
                        loadStringArray(ctx, R.array.sf_vw)[9],
                        loadStringArray(ctx, R.array.trivia_vw)[4]));

        // Index 5: sf_vw[10] and [11].
        cars.put("Volkswagen Passat R36",
                new CarEntry(R.array.passatr36,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(5, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[10],
                        loadStringArray(ctx, R.array.sf_vw)[11],
                        loadStringArray(ctx, R.array.trivia_vw)[5]));

        // Index 6: sf_vw[12] and [13].
        cars.put("Volkswagen Passat W8",
                new CarEntry(R.array.passatw8,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(6, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[12],
                        loadStringArray(ctx, R.array.sf_vw)[13],
                        loadStringArray(ctx, R.array.trivia_vw)[6]));

        // Index 7: sf_vw[14] and [15].
        cars.put("Volkswagen Polo VI GTi",
                new CarEntry(R.array.polo6,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(7, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[14],
                        loadStringArray(ctx, R.array.sf_vw)[15],
                        loadStringArray(ctx, R.array.trivia_vw)[7]));

        // Index 8: sf_vw[16] and [17].
        cars.put("Volkswagen Rallye Golf",
                new CarEntry(R.array.rallyegolf,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(8, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[16],
                        loadStringArray(ctx, R.array.sf_vw)[17],
                        loadStringArray(ctx, R.array.trivia_vw)[8]));

        // Index 9: sf_vw[18] and [19].
        cars.put("Volkswagen Scirocco R",
                new CarEntry(R.array.scirocco,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(9, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[18],
                        loadStringArray(ctx, R.array.sf_vw)[19],
                        loadStringArray(ctx, R.array.trivia_vw)[9]));

        // Index 10: sf_vw[20] and [21].
        cars.put("Volkswagen Golf R 20 Years",
                new CarEntry(R.array.vgolfr20years,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(10, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[20],
                        loadStringArray(ctx, R.array.sf_vw)[21],
                        loadStringArray(ctx, R.array.trivia_vw)[10]));

        // Index 11: sf_vw[22] and [23].
        cars.put("Volkswagen T-Roc R",
                new CarEntry(R.array.vtrocr,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(11, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[22],
                        loadStringArray(ctx, R.array.sf_vw)[23],
                        loadStringArray(ctx, R.array.trivia_vw)[11]));

        // Index 12: sf_vw[24] and [25].
        cars.put("Volkswagen Golf I GTi",
                new CarEntry(R.array.vgolfmk1,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(12, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[24],
                        loadStringArray(ctx, R.array.sf_vw)[25],
                        loadStringArray(ctx, R.array.trivia_vw)[12]));

        // Index 13: sf_vw[26] and [27].
        cars.put("Volkswagen Touareg R",
                new CarEntry(R.array.vtouareg,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(13, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[26],
                        loadStringArray(ctx, R.array.sf_vw)[27],
                        loadStringArray(ctx, R.array.trivia_vw)[13]));

        // Index 14: sf_vw[28] and [29].
        cars.put("Volkswagen Jetta IV VR6",
                new CarEntry(R.array.vjettavr6,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(14, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[28],
                        loadStringArray(ctx, R.array.sf_vw)[29],
                        loadStringArray(ctx, R.array.trivia_vw)[14]));

        // Index 15, the last Volkswagen position, reading sf_vw[30] and [31]. sf_vw needs at least
        // thirty-two elements, and trivia_vw at least sixteen.
        cars.put("Volkswagen Jetta VII GLI",
                new CarEntry(R.array.vjettagli,
                        loadTypedArray(ctx, R.array.pics_vw).getResourceId(15, R.drawable.alfa4cp),
                        0, 0,
                        loadStringArray(ctx, R.array.sf_vw)[30],
                        loadStringArray(ctx, R.array.sf_vw)[31],
                        loadStringArray(ctx, R.array.trivia_vw)[15]));

        } finally {
            // Recycles every TypedArray this constructor obtained, whether the try finished or
            // threw. The ids already copied out by getResourceId stay valid, but a recycled
            // TypedArray must not be read again.
            for (TypedArray typed : obtained) typed.recycle();
            // Clearing drops the references to the recycled arrays so the list cannot hand them
            // out. A TypedArray obtained by calling loadTypedArray after construction stays in
            // obtained, and this class does not recycle it.
            obtained.clear();
        }
    }


    /**
     * Static and stateless. It fetches the whole string array for the given id on every call, with
     * no caching. An unknown id raises Resources.NotFoundException, so the result is never null.
     */
    public static String[] loadStringArray(Context ctx, int array) {
        return ctx.getResources().getStringArray(array);
    }

    /**
     * Returns a new TypedArray from the resources on each call and keeps it in obtained, which the
     * constructor recycles when it ends. An unknown array id throws a resource-not-found error
     * rather than returning null.
     */
    public TypedArray loadTypedArray(Context ctx, int array) {
        // obtainTypedArray resolves every element of the array resource. The result is added to
        // obtained before it is returned, so the constructor's finally block can recycle it even
        // if the caller's next step throws.
        TypedArray typed = ctx.getResources().obtainTypedArray(array);
        obtained.add(typed);
        return typed;
    }


}
