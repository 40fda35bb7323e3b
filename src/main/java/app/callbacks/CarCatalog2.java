/*
 * Builds a fixed set of car model name lists once, when the class is first initialized, and
 * exposes them through the public final fields of one shared instance. The constructor fills the
 * per-brand lists from string literals first, then the category lists from their own separate
 * literals, and last the six featured pools, each made by copying whole brand lists into a new
 * list in a set order. Categories are typed out rather than computed from brands, so one model
 * name can sit in a brand list, in several categories and in more than one pool at once. The
 * fields cannot be reassigned, but every list is a mutable ArrayList, so a change made through
 * instance is seen by all code that reads it.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Arrays;

// Car model names grouped by brand and by category, plus combined pools built from the brand lists
public final class CarCatalog2 {


    /**
     * Shared catalog assigned in the static block below; as a static final field it is set exactly
     * once per loaded class. The constructor is public, so a caller that writes new CarCatalog2()
     * gets its own separate set of lists, and edits to those lists never reach this instance or
     * the reverse.
     */
    public static final CarCatalog2 instance;

    static {
        // Runs during class initialization, which the JVM performs once under its own
        // initialization lock, so the constructor has filled every list before any thread can read
        // instance. Final field semantics also give every reader a fully built view of the lists
        // as they stood when construction ended; later edits get no such guarantee, since
        // ArrayList has no internal locking and concurrent writers would need their own.
        instance = new CarCatalog2();
    }
    //Combined car pools
    public final ArrayList<String> featuredListA;
    /**
     * Each featuredList field holds its own copy of brand list contents taken during construction,
     * so adding to or removing from a brand list afterwards leaves the pools unchanged, and
     * editing a pool leaves the brand lists unchanged.
     */
    public final ArrayList<String> featuredListB;
    public final ArrayList<String> featuredListC;
    public final ArrayList<String> featuredListD;
    public final ArrayList<String> featuredListE;
    /**
     * The widest pool; it repeats brands already copied into featuredListA to featuredListE, so a
     * name such as a Ferrari, Mercedes or Toyota model is present both here and in one of the
     * other pools.
     */
    public final ArrayList<String> featuredListF;
    //Car categories
    public final ArrayList<String> classicCars;
    /**
     * Category membership is not exclusive, since each category is its own literal list: "Plymouth
     * Superbird" is listed in classicCars, muscleCars, racingCars and performanceCars all at once.
     */
    public final ArrayList<String> muscleCars;
    public final ArrayList<String> performanceCars;
    public final ArrayList<String> modernSportsCars;
    public final ArrayList<String> racingCars;
    public final ArrayList<String> exoticCars;
    public final ArrayList<String> sportsCoupes;
    public final ArrayList<String> hotHatches;
    public final ArrayList<String> hypercars;
    public final ArrayList<String> luxurySedans;
    /**
     * Holds SUVs and pickups together, and shares entries with other categories, for example "Jeep
     * Commander" is also in performanceCars and "Toyota Tacoma TRD" is also in modernSportsCars.
     */
    public final ArrayList<String> suvsAndTrucks;
    //Car brands manufacturers
    public final ArrayList<String> abarthModels;
    /**
     * Brand lists are the only source the featured pools copy from, so a name added to one of
     * these literals shows up in every pool that appends that brand; a name added to a brand list
     * later, through the field, does not.
     */
    public final ArrayList<String> abtModels;
    public final ArrayList<String> alfaRomeoModels;
    public final ArrayList<String> astonMartinModels;
    public final ArrayList<String> audiModels;
    public final ArrayList<String> bentleyModels;
    public final ArrayList<String> bmwModels;
    public final ArrayList<String> brabusModels;
    public final ArrayList<String> bugattiModels;
    public final ArrayList<String> cadillacModels;
    public final ArrayList<String> chevroletModels;
    /**
     * Citroen, together with renaultModels, is one of the two brands no featured pool copies, so
     * these names are reachable only through this field and through the category lists that spell
     * some of them out again.
     */
    public final ArrayList<String> citroenModels;
    public final ArrayList<String> deTomasoModels;
    public final ArrayList<String> dodgeModels;
    public final ArrayList<String> ferrariModels;
    public final ArrayList<String> fordModels;
    public final ArrayList<String> hennesseyModels;
    public final ArrayList<String> hondaModels;
    public final ArrayList<String> holdenModels;
    public final ArrayList<String> hyundaiModels;
    public final ArrayList<String> infinitiModels;
    public final ArrayList<String> nobleModels;
    public final ArrayList<String> jaguarModels;
    public final ArrayList<String> jeepModels;
    public final ArrayList<String> kiaModels;
    public final ArrayList<String> koenigseggModels;
    public final ArrayList<String> lamborghiniModels;
    public final ArrayList<String> lanciaModels;
    public final ArrayList<String> landRoverModels;
    public final ArrayList<String> lexusModels;
    public final ArrayList<String> lincolnModels;
    public final ArrayList<String> lotusModels;
    public final ArrayList<String> maseratiModels;
    public final ArrayList<String> mazdaModels;
    public final ArrayList<String> mclarenModels;
    public final ArrayList<String> mercedesModels;
    public final ArrayList<String> miniModels;
    public final ArrayList<String> mitsubishiModels;
    public final ArrayList<String> nissanModels;
    public final ArrayList<String> oldsmobileModels;
    public final ArrayList<String> opelModels;
    public final ArrayList<String> paganiModels;
    public final ArrayList<String> peugeotModels;
    public final ArrayList<String> plymouthModels;
    public final ArrayList<String> pontiacModels;
    public final ArrayList<String> porscheModels;
    public final ArrayList<String> renaultModels;
    public final ArrayList<String> rufModels;
    public final ArrayList<String> saleenModels;
    public final ArrayList<String> seatModels;
    public final ArrayList<String> spykerModels;
    public final ArrayList<String> subaruModels;
    public final ArrayList<String> suzukiModels;
    public final ArrayList<String> toyotaModels;
    public final ArrayList<String> triumphModels;
    public final ArrayList<String> tvrModels;
    public final ArrayList<String> volkswagenModels;
    public final ArrayList<String> volvoModels;

    /**
     * Assigns every final field exactly once, in three phases: brand lists, then category lists,
     * then the featured pools built from brand lists. The pools read brand fields by simple name
     * or through this, and Java refuses to compile a read of a blank final field before it is
     * definitely assigned, so moving a pool above the brand list it copies fails at build time
     * instead of copying nothing. Each call allocates fresh lists, so two instances never share a
     * list object.
     */
    public CarCatalog2() {
            //Car brands manufacturers
        abarthModels = new ArrayList<>(Arrays.asList("Abarth 1000 TCR", "Abarth 124 Spider", "Abarth 1300 OT Periscopio", "Abarth 2000 Sport Spider",
                "Abarth 595 Competizione"));
        // Wrapping Arrays.asList in new ArrayList matters: the bare Arrays.asList view is
        // fixed-size and throws UnsupportedOperationException on add or remove, while the copy can
        // grow and shrink. The copy keeps literal order, so index 0 here is "ABT R8 XGT", and that
        // order carries into any pool built from this list.
        abtModels = new ArrayList<>(Arrays.asList("ABT R8 XGT", "ABT RS6-R (C7)", "ABT RS7-R"));
        // Seventeen names; featuredListF appends this list first, so they fill indices 0 to 16
        // there, while featuredListA places them after the Abarth, Ferrari, Maserati and Lancia
        // entries.
        alfaRomeoModels = new ArrayList<>(Arrays.asList("Alfa Romeo 155 V6 ti DTM",  "Alfa Romeo 156 GTA",  "Alfa Romeo 164 QV",
                "Alfa Romeo 1900C SS", "Alfa Romeo 33 Stradale", "Alfa Romeo 4C", "Alfa Romeo 8C", "Alfa Romeo Brera",
                "Alfa Romeo Giulia QV", "Alfa Romeo GTAm (1970)", "Alfa Romeo GTV6", "Alfa Romeo Montreal",
                "Alfa Romeo Stelvio QV", "Alfa Romeo TZ2","Alfa Romeo 147 GTA", "Alfa Romeo Giulia GTAm", "Alfa Romeo 8C Monza"));
        // Seventeen names, appended first to featuredListC, so Bentley's six follow at indices 17
        // to 22 of that pool and Land Rover starts at 23; in featuredListF the same seventeen come
        // right after Alfa Romeo, at 17 to 33.
        astonMartinModels = new ArrayList<>(Arrays.asList("Aston Martin DB11 V12","Aston Martin DB5", "Aston Martin DB9 (2013)","Aston Martin DBS",
                "Aston Martin DBS Superleggera (2020)", "Aston Martin DBX", "Aston Martin Rapide", "Aston Martin One-77",
                "Aston Martin V8 Vantage (1977)","Aston Martin V8 Vantage (1996)","Aston Martin Valkyrie",
                "Aston Martin Vanquish (2016)", "Aston Martin Vantage V12", "Aston Martin Vulcan","Aston Martin DB12", "Aston Martin Valkyrie AMR Pro","Aston Martin DBR9 GT1"));
        // Twenty-three names, copied into featuredListB and featuredListF; in featuredListF they
        // start at index 34, after the 17 Alfa Romeo and 17 Aston Martin entries, which puts
        // Bentley's six at 57 to 62.
        audiModels = new ArrayList<>(Arrays.asList("Audi Avant RS 2", "Audi Quattro S1", "Audi R8 V10 (2014)", "Audi R8 V10 Plus (2016)",
                "Audi RS 3 (2017)", "Audi RS 4 (B8)", "Audi RS 4 (B9)", "Audi RS 5 (2017)", "Audi RS 6 (C7)", "Audi RS 7 (C7)",
                "Audi RS 7 (C8)", "Audi RS Q3 (2016)", "Audi RS Q8", "Audi S1", "Audi S8 (D5)", "Audi Sport Quattro",
                "Audi SQ5 TFSI", "Audi SQ7 TFSI", "Audi TT RS (2016)", "Audi TT RS Clubsport", "Audi RS 5 DTM (2014)","Audi R10 TDi", "Audi RS 6 GT"));
        bentleyModels = new ArrayList<>(Arrays.asList("Bentley Bentayga", "Bentley Bentayga S", "Bentley Continental GT W12 (2019)",
                "Bentley Continental SS (2009)", "Bentley Flying Spur W12 (2020)", "Bentley Continental GT3 (2018)"));
        // Names here are repeated, spelled the same, in categories such as classicCars,
        // modernSportsCars and performanceCars; nothing links those copies to this list, so
        // renaming a model means editing every list that spells it.
        bmwModels = new ArrayList<>(Arrays.asList("BMW 1er M Coupé", "BMW 2002 tii", "BMW 850CSi E31", "BMW i8", "BMW M1 ProCar",
                "BMW M2 Competition", "BMW M3 E36", "BMW M3 F80", "BMW M3 GTR E46", "BMW M4 CSL G82", "BMW M4 F82",
                "BMW M4 G82", "BMW M4 GTS F82", "BMW M5 Competition F90", "BMW M5 E34", "BMW M5 E39", "BMW M5 E60",
                "BMW M6 F13", "BMW M6 GT3", "BMW M635CSi", "BMW M850i G15", "BMW X4 M", "BMW X6 M F86", "BMW Z4 M40i",
                "BMW Z8 M","BMW M2 G87",  "BMW E9 CSL Batmobil","BMW M3 E30", "BMW M760Li", "BMW M5 CS"));
        brabusModels = new ArrayList<>(Arrays.asList("Brabus B40S-650", "Brabus GLE 900 Rocket", "Brabus Rocket GT 900"));
        // Only featuredListF copies the Bugatti list, so these names reach just one pool; some of
        // them, such as "Bugatti EB 110", are also listed in hypercars and exoticCars.
        bugattiModels = new ArrayList<>(Arrays.asList("Bugatti Bolide", "Bugatti Chiron", "Bugatti Chiron Pur Sport", "Bugatti Divo",
                "Bugatti EB 110", "Bugatti Type 59", "Bugatti Veyron"));
        // Twelve names; featuredListD appends Cadillac first, so they take indices 0 to 11 there
        // and the first Dodge entry lands at index 12.
        cadillacModels = new ArrayList<>(Arrays.asList("Cadillac ATS-V (2016)", "Cadillac CT5-V",
                "Cadillac CTS-V (2015)", "Cadillac DeVille DTS (2004)", "Cadillac Eldorado Biarritz (1959)", "Cadillac Escalade (2015)",
                "Cadillac Escalade-V (2023)", "Cadillac Fleetwood (1970)", "Cadillac STS-V", "Cadillac XLR-V",
                "Cadillac CT4-V Blackwing (2022)","Cadillac CT5-V Blackwing (2021)"));
        chevroletModels = new ArrayList<>(Arrays.asList("Chevrolet Bel Air (1957)", "Chevrolet Camaro SS (1969)", "Chevrolet Camaro Z28 (1991)",
                "Chevrolet Camaro ZL1 (2017)", "Chevrolet Chevelle SS (1970)", "Chevrolet Colorado ZR2 (2022)", "Chevrolet Corvette C1 (1957)",
                "Chevrolet Corvette C2 427", "Chevrolet Corvette C3", "Chevrolet Corvette C4 ZR-1", "Chevrolet Corvette C7",
                "Chevrolet Corvette C7 Z06", "Chevrolet Corvette C8", "Chevrolet El Camino SS (1970)",
                "Chevrolet Silverado 1500 RST", "Chevrolet Silverado Z71", "Chevrolet Corvette C8 Z06",
                "Chevrolet Corvette C7 ZR1", "Chevrolet Corvette C5 Z06", "Chevrolet Impala SS (1964)",
                "Chevrolet C10 (1972)", "Chevrolet Trailblazer SS (2008)", "Chevrolet Monte Carlo NASCAR"));
        // Names here still reach categories even though no pool copies this list, for example
        // "Citroen DS3 WRC" is written into both racingCars and hotHatches.
        citroenModels = new ArrayList<>(Arrays.asList("Citroen DS19", "Citroen DS3 Racing", "Citroen SM", "Citroen DS3 WRC", "Citroen GT"));
        deTomasoModels = new ArrayList<>(Arrays.asList("De Tomaso Deauville", "De Tomaso Guarà", "De Tomaso Longchamp", "De Tomaso Mangusta", "De Tomaso P72",
                "De Tomaso Pantera"));
        // Thirteen names, appended to featuredListD right after Cadillac, so they fill indices 12
        // to 24 there and Lincoln's three follow at 25 to 27.
        dodgeModels = new ArrayList<>(Arrays.asList("Dodge Challenger R-T (1970)", "Dodge Challenger SRT Demon", "Dodge Challenger SRT Hellcat",
                "Dodge Charger Daytona (1969)", "Dodge Charger R-T (1969)", "Dodge Charger SRT Hellcat", "Dodge Charger SRT-8 (2006)",
                "Dodge Durango SRT Hellcat", "Dodge RAM 1500 Hemi (2013)", "Dodge RAM SRT-10", "Dodge Viper ACR",
                "Dodge Viper RT-10", "Dodge Viper SRT-10 (2008)"));
        // Copied into both featuredListA, where it starts at index 5 after Abarth's five names,
        // and featuredListF, so every Ferrari name here appears in two pools.
        ferrariModels = new ArrayList<>(Arrays.asList("Ferrari 250 GT SWB", "Ferrari 250 GTO", "Ferrari 275 GTB", "Ferrari 288 GTO", "Ferrari 296 GTB",
                "Ferrari 308 GTB QV", "Ferrari 330 P4", "Ferrari 360 Modena", "Ferrari 365-4", "Ferrari 412 T2","Ferrari 430 Scuderia",
                "Ferrari 458 Italia", "Ferrari 458 Speciale", "Ferrari 488 GTB", "Ferrari 512 BB", "Ferrari 512 M (1971)",
                "Ferrari 550 Maranello", "Ferrari 599 GTO", "Ferrari 599XX Evo", "Ferrari 612 Scaglietti", "Ferrari 812 Superfast",
                "Ferrari California 30", "Ferrari Dino 246 GT", "Ferrari Enzo Ferrari", "Ferrari F150", "Ferrari F8 Tributo", "Ferrari F12",
                "Ferrari F2004", "Ferrari F355", "Ferrari F360 Challenge Stradale", "Ferrari F40", "Ferrari F430", "Ferrari F50",
                "Ferrari FF", "Ferrari FXX", "Ferrari FXX K", "Ferrari GTC4Lusso", "Ferrari LaFerrari", "Ferrari Portofino",
                "Ferrari Purosangue", "Ferrari Roma", "Ferrari SF90 Stradale", "Ferrari Testarossa","Ferrari 499P", "Ferrari Daytona SP3", "Ferrari 488 Pista", "Ferrari F12 TDF", "Ferrari 312 P", "Ferrari F50 GT"));
        // Only featuredListD copies the Ford list; a name like "Ford Mustang GTD" is also written
        // separately into muscleCars and performanceCars.
        fordModels = new ArrayList<>(Arrays.asList("Ford Bronco Raptor", "Ford Cobra MK IV", "Ford Escort RS Cosworth", "Ford Escort RS2000 (1974)",
                "Ford F150 Raptor (2016)", "Ford Falcon XA GT (1972)", "Ford Fiesta ST (2016)", "Ford Focus RS (2016)",
                "Ford GT 40 MK II","Ford GT (2004)", "Ford GT (2017)", "Ford Mustang Boss 429", "Ford Mustang Shelby GT500 (1967)", "Ford Mustang Shelby GT500 (2013)",
                "Ford Mustang Shelby GT500 (2020)", "Ford Thunderbird (1965)", "Ford Mustang Dark Horse (2024)", "Ford F150 SVT Lightning", "Ford Mustang SVT Cobra R",
                "Ford Sierra RS Cosworth", "Ford Taurus NASCAR (Gen 4)", "Ford Focus ST (2020)", "Ford Ranger Raptor (2023)", "Ford Mustang GTD", "Ford Puma Rally1"));
        // Copied into featuredListD only; "Hennessey Venom F5" and "Hennessey Venom GT" are also
        // written into hypercars and performanceCars.
        hennesseyModels = new ArrayList<>(Arrays.asList("Hennessey THE EXORCIST", "Hennessey Trackhawk HPE1000", "Hennessey Venom F5",
                "Hennessey Venom GT","Hennessey Resurrection", "Hennessey Goliath 800", "Hennessey Mammoth 1000"));
        // Honda reaches featuredListE alone, placed between the Toyota and Lexus blocks.
        hondaModels = new ArrayList<>(Arrays.asList("Honda Accord Type R (1999)", "Honda Civic Type R (2017)", "Honda Civic Type R EK9",
                "Honda Civic Type R FL5", "Honda CRX ED9", "Honda Integra Type R", "Honda NSX (2016)", "Honda NSX-R",
                "Honda Prelude VTi-R", "Honda S2000"));
        // Holden is copied only into featuredListF.
        holdenModels = new ArrayList<>(Arrays.asList("Holden Commodore SSV", "Holden Commodore VY V8 Supercar", "Holden HSV Gen-F (2017)",
                "Holden Monaro GTS 350", "Holden Torana SL-R 5000"));
        // Copied only into featuredListF; five of these six names are also in hotHatches, while
        // "Hyundai Genesis Coupe" is listed in modernSportsCars instead.
        hyundaiModels = new ArrayList<>(Arrays.asList("Hyundai Elantra N", "Hyundai Genesis Coupe", "Hyundai i20 N Performance", "Hyundai i30 N Performance",
                "Hyundai Kona N", "Hyundai Veloster N Performance"));
        // Three names appended to two pools: featuredListE ends with them, and featuredListF
        // places them between the ABT and Peugeot entries.
        infinitiModels = new ArrayList<>(Arrays.asList("Infiniti QX70 S","Infiniti G37 S Coupe", "Infiniti Q60 S"));
        jaguarModels = new ArrayList<>(Arrays.asList("Jaguar E-Type V12 (1971)", "Jaguar F-Type SVR", "Jaguar XE SV Project 8", "Jaguar XJ12",
                "Jaguar XJ220", "Jaguar XJR-15", "Jaguar XJR575 (2017)", "Jaguar XKR-S GT"));
        jeepModels = new ArrayList<>(Arrays.asList("Jeep Commander", "Jeep Grand Cherokee Trackhawk", "Jeep Wrangler Rubicon 392"));
        kiaModels = new ArrayList<>(Arrays.asList("Kia K5 GT", "Kia K900 (RJ)", "Kia Stinger GT", "Kia Proceed GT (2019)"));
        koenigseggModels = new ArrayList<>(Arrays.asList("Koenigsegg Agera One:1", "Koenigsegg Agera R", "Koenigsegg CC8S",
                "Koenigsegg CCX R", "Koenigsegg Jesko", "Koenigsegg Regera"));
        // Appended to both featuredListA and featuredListF; many of these names also appear in
        // exoticCars, and "Lamborghini LM002" is in classicCars, suvsAndTrucks and exoticCars at
        // once.
        lamborghiniModels = new ArrayList<>(Arrays.asList("Lamborghini 400 GT 2+2", "Lamborghini Aventador", "Lamborghini Aventador SVJ",
                "Lamborghini Centenario", "Lamborghini Countach LP500S", "Lamborghini Diablo", "Lamborghini Diablo GT-R",
                "Lamborghini Essenza SCV12", "Lamborghini Gallardo Superleggera", "Lamborghini Huracan LP610-4", "Lamborghini Huracan Performante",
                "Lamborghini Huracan STO", "Lamborghini Miura P400", "Lamborghini Murcielago", "Lamborghini Murcielago SV",
                "Lamborghini Reventon", "Lamborghini Revuelto", "Lamborghini Sesto Elemento", "Lamborghini Sian", "Lamborghini Urus",
                "Lamborghini Veneno", "Lamborghini Urus Performante","Lamborghini Huracan Tecnica","Lamborghini LM002"));
        lanciaModels = new ArrayList<>(Arrays.asList("Lancia Delta Evo II", "Lancia Delta S4 Stradale", "Lancia Fulvia HF (1973)",
                "Lancia Rally 037 Evo II", "Lancia Stratos HF","Lancia LC2 (1984)","Lancia Beta Montecarlo Turbo"));
        // Appended to featuredListC, where it starts at index 23 after Aston Martin and Bentley,
        // and to featuredListF.
        landRoverModels = new ArrayList<>(Arrays.asList("Land Rover Defender 90 (1998)", "Land Rover Range Rover Sport (2018)",
                "Land Rover Range Rover Sport SVR", "Land Rover Range Rover Velar SV"));
        lexusModels = new ArrayList<>(Arrays.asList("Lexus GS F", "Lexus IS F", "Lexus LC 500", "Lexus LFA", "Lexus RC F"));
        lincolnModels = new ArrayList<>(Arrays.asList("Lincoln Continental (1969)", "Lincoln Navigator (2003)", "Lincoln MKZ (2016)"));
        lotusModels = new ArrayList<>(Arrays.asList("Lotus 3-Eleven", "Lotus 72", "Lotus Elise CUP 250", "Lotus Esprit V8",
                "Lotus Evora 400", "Lotus Exige SPORT 350", "Lotus Emira"));
        maseratiModels = new ArrayList<>(Arrays.asList("Maserati 3200GT", "Maserati Bora", "Maserati Ghibli (2014)",
                "Maserati Ghibli (1970)", "Maserati GranTurismo", "Maserati GranTurismo Sport (2018)", "Maserati Khamsin",
                "Maserati Levante Trofeo", "Maserati MC12", "Maserati MC20"));
        // Eleven names and the first block of featuredListE (indices 0 to 10), so Toyota's
        // fourteen names follow at 11 to 24; Mazda is also appended to featuredListF.
        mazdaModels = new ArrayList<>(Arrays.asList("Mazda 3 MPS", "Mazda 6 V6 (2009)", "Mazda 787B", "Mazda Furai", "Mazda MX-5 (1994)",
                "Mazda MX-5 (2018)", "Mazda RX-3", "Mazda RX-7", "Mazda RX-8", "Mazda 323 GT-R", "Mazda Eunos Cosmo 20B"));
        // Copied into featuredListC and featuredListF; "McLaren F1" also sits in hypercars and
        // exoticCars as separate literals.
        mclarenModels = new ArrayList<>(Arrays.asList("McLaren 570S", "McLaren 650S", "McLaren 675LT", "McLaren 720S", "McLaren 765LT",
                "McLaren Artura","McLaren Elva", "McLaren F1", "McLaren GT", "McLaren MP4-4", "McLaren MP4-12C", "McLaren P1",
                "McLaren Senna", "McLaren Speedtail", "McLaren Solus GT", "McLaren Senna GTR", "McLaren MP4-15"));
        // Copied into featuredListB right after Opel and into featuredListF; the 2014 and 2019 "G
        // 63 AMG" entries differ only by their year suffix and are distinct strings.
        mercedesModels = new ArrayList<>(Arrays.asList("Mercedes Benz 190 E Evo II", "Mercedes Benz 300 CE AMG", "Mercedes Benz 500 SEC AMG",
                "Mercedes Benz AMG A45 (2018)", "Mercedes Benz AMG C63 S Coupe", "Mercedes Benz AMG E63 S (2017)",
                "Mercedes Benz AMG GT 63 S (2019)", "Mercedes Benz AMG GT Black Series", "Mercedes Benz AMG GTS",
                "Mercedes Benz AMG One","Mercedes Benz AMG S 65 Coupe (2017)", "Mercedes Benz C 63 AMG Black Series", "Mercedes Benz CL 500 W215",
                "Mercedes Benz CL 65 AMG", "Mercedes Benz CLK GTR", "Mercedes Benz CLS 63 AMG (2016)", "Mercedes Benz F1 W07 Hybrid",
                "Mercedes Benz G 63 AMG (2014)", "Mercedes Benz GLE 63 AMG (2015)", "Mercedes Benz S 63 AMG (2014)",
                "Mercedes Benz SL 300", "Mercedes Benz SL 65 AMG (2010)", "Mercedes Benz SL 73 AMG", "Mercedes Benz SLR McLaren",
                "Mercedes Benz SLS AMG", "Mercedes Benz W196", "Mercedes Benz 300 SLR Uhlenhaut", "Mercedes Benz Sauber C9", "Mercedes Benz G 63 AMG (2019)"));
        miniModels = new ArrayList<>(Arrays.asList("Mini Cooper S Coupe (2012)", "Mini JCW Countryman", "Mini JCW GP (2020)", "Mini JCW Roadster (2002)"));
        mitsubishiModels = new ArrayList<>(Arrays.asList("Mitsubishi 3000 GT VR4", "Mitsubishi Eclipse GSX D30", "Mitsubishi Lancer Evo 5",
                "Mitsubishi Lancer Evo 9", "Mitsubishi Lancer Evo X", "Mitsubishi Galant VR-4 (2002)", "Mitsubishi Lancer WRC05",
                "Mitsubishi FTO GPX"));
        nissanModels = new ArrayList<>(Arrays.asList("Nissan (Datsun) 240Z", "Nissan 300ZX", "Nissan 370Z Nismo", "Nissan GTR Nismo",
                "Nissan GT-R R35 MK4", "Nissan Pulsar GTiR", "Nissan Silvia S13", "Nissan Silvia S15", "Nissan Skyline 2000GT-R",
                "Nissan Skyline GT-R R32", "Nissan Skyline GT-R R33", "Nissan Skyline GT-R R34", "Nissan Z", "Nissan R390 GT1", "Nissan GT-R50", "Nissan Skyline GTS-R R31"));
        nobleModels = new ArrayList<>(Arrays.asList("Noble M12 GTO 3R", "Noble M400", "Noble M600"));
        oldsmobileModels = new ArrayList<>(Arrays.asList("Oldsmobile 442 (1964)","Oldsmobile Cutlass Calais 442 (1991)", "Oldsmobile Cutlass Supreme (1970)",
                "Oldsmobile Rallye 350", "Oldsmobile Toronado (1967)"));
        // Seven names and the first block of featuredListB, so index 7 of that pool is "Mercedes
        // Benz 190 E Evo II", the first Mercedes entry.
        opelModels = new ArrayList<>(Arrays.asList("Opel Ascona B 400", "Opel Astra J OPC", "Opel Corsa E OPC", "Opel GT 1900", "Opel GT", "Opel Lotus Omega", "Opel Manta B GT-E"));
        paganiModels = new ArrayList<>(Arrays.asList("Pagani Huayra", "Pagani Huayra R", "Pagani Zonda C12", "Pagani Zonda Cinque",
                "Pagani Zonda Revolucion", "Pagani Huayra BC"));
        // Last list appended to featuredListF, so that pool ends with "Peugeot RCZ R".
        peugeotModels = new ArrayList<>(Arrays.asList("Peugeot 406 V6", "Peugeot 306 GTi-6", "Peugeot RCZ R"));
        plymouthModels = new ArrayList<>(Arrays.asList("Plymouth Barracuda (1970)", "Plymouth Fury (1959)", "Plymouth GTX (1971)", "Plymouth Prowler", "Plymouth Superbird"));
        pontiacModels = new ArrayList<>(Arrays.asList("Pontiac Fiero GT", "Pontiac Firebird (1971)", "Pontiac Firebird (1987)",
                "Pontiac Grand Prix (1973)", "Pontiac GTO (1969)", "Pontiac Le Mans (1968)", "Pontiac Solstice", "Pontiac GTO (2006)"));
        // Appended to featuredListB after Volkswagen and to featuredListF; Porsche names are
        // spread across several categories, such as "Porsche 911 GT1" in both racingCars and
        // modernSportsCars.
        porscheModels = new ArrayList<>(Arrays.asList("Porsche 356 SC", "Porsche 718 GT4", "Porsche 911 Carrera RS", "Porsche 911 GT1", "Porsche 911 GT2 RS (991)",
                "Porsche 911 GT3 (992)", "Porsche 911 GT3 CUP (992)", "Porsche 911 GT3 RS (991)", "Porsche 911 RSR Turbo", "Porsche 911 Turbo S",
                "Porsche 911 Turbo S (993)", "Porsche 917K", "Porsche 918 Spyder", "Porsche 919 Hybrid", "Porsche 928 GTS",
                "Porsche 935 (1978)", "Porsche 935 (2019)", "Porsche 956", "Porsche 959", "Porsche 964 Turbo", "Porsche Boxter S (981)",
                "Porsche Carrera GT", "Porsche Cayenne Turbo (2015)", "Porsche Cayenne Turbo GT", "Porsche Cayman GT4 (981)",
                "Porsche Macan Turbo (2014)", "Porsche Panamera Turbo (2016)","Porsche 911 GT3 RS (992)","Porsche 911 GT3 RS (997)", "Porsche 944 Turbo",
                "Porsche 908-03 Spyder"));
        // Not appended to any featured pool; its names reach other lists only where a category
        // repeats them, such as "Renault R25" in racingCars and sportsCoupes.
        renaultModels = new ArrayList<>(Arrays.asList("Renault Alpine A110 1600S", "Renault Alpine A110s (2019)", "Renault Alpine GTA (A610)",
                "Renault Clio III RS 200", "Renault Megane RS Trophy-R", "Renault R25", "Renault R5 Turbo", "Renault Clio Williams", "Renault RS01"));
        // Closes featuredListB, after the ABT and Brabus lists; "RUF CTR3" is also written into
        // hypercars and modernSportsCars.
        rufModels = new ArrayList<>(Arrays.asList("RUF CTR3", "RUF SCR", "RUF Yellowbird"));
        saleenModels = new ArrayList<>(Arrays.asList("Saleen S7", "Saleen S351 (1999)", "Saleen XP8"));
        seatModels = new ArrayList<>(Arrays.asList("Seat Cupra Formentor VZ5", "Seat Cupra Leon R", "Seat Ibiza Cupra (2015)", "Seat Ibiza Bimotor", "Seat Leon Cup Racer (2017)"));
        spykerModels = new ArrayList<>(Arrays.asList("Spyker C8 Aileron", "Spyker C8 Double 12S", "Spyker C8 Spyder"));
        subaruModels = new ArrayList<>(Arrays.asList("Subaru 22B STi", "Subaru BRZ", "Subaru Impreza WRX STi (2004)", "Subaru Impreza WRX STi (2017)"));
        suzukiModels = new ArrayList<>(Arrays.asList("Suzuki Swift GTi (1986)", "Suzuki Swift Sport (2011)", "Suzuki Swift Sport (2018)"));
        // Fourteen names; appended to featuredListE after Mazda's eleven (indices 11 to 24) and
        // also to featuredListF.
        toyotaModels = new ArrayList<>(Arrays.asList("Toyota 2000GT", "Toyota AE86 Trueno", "Toyota Corolla TS", "Toyota GR86", "Toyota GT-One",
                "Toyota MR2 W3", "Toyota Supra MK3 7M-GTE", "Toyota Supra MK4", "Toyota Supra MK5", "Toyota Tacoma TRD", "Toyota Tundra V8 (2016)",
                "Toyota Supra MK5 GT4","Toyota TS010","Toyota GR Yaris (2024)"));
        triumphModels = new ArrayList<>(Arrays.asList("Triumph Spitfire 1500", "Triumph TR6", "Triumph TR7 V8"));
        tvrModels = new ArrayList<>(Arrays.asList("TVR Cerbera", "TVR Chimera 500", "TVR Griffith (1999)", "TVR Tasmin 350i", "TVR Tuscan S","TVR Sagaris"));
        volkswagenModels = new ArrayList<>(Arrays.asList("Volkswagen Corrado VR6", "Volkswagen Golf IV V5 (2003)", "Volkswagen Golf VII R",
                "Volkswagen Golf VIII R", "Volkswagen Käfer 1300S", "Volkswagen Passat R36", "Volkswagen Passat W8",
                "Volkswagen Polo VI GTi", "Volkswagen Rallye Golf", "Volkswagen Scirocco R", "Volkswagen Golf R 20 Years",
                "Volkswagen T-Roc R", "Volkswagen Golf I GTi", "Volkswagen Touareg R", "Volkswagen Jetta IV VR6", "Volkswagen Jetta VII GLI"));
        // Last brand list assigned; every brand field is set before this point, and the category
        // literals that follow read none of them.
        volvoModels = new ArrayList<>(Arrays.asList("Volvo 850R",  "Volvo P1800 S", "Volvo S60 Polestar (2016)", "Volvo V70 R (2003)", "Volvo 242 Turbo", "Volvo S60 V8 Supercar"));

        //Car categories
        classicCars = new ArrayList<>(Arrays.asList("Chevrolet Bel Air (1957)", "Chevrolet Camaro SS (1969)",
                "Chevrolet Chevelle SS (1970)", "Chevrolet Corvette C1 (1957)", "Chevrolet Corvette C2 427",
                "Chevrolet Corvette C3", "Chevrolet El Camino SS (1970)", "Chevrolet Impala SS (1964)", "Citroen DS19",
                "De Tomaso Deauville", "Citroen SM", "De Tomaso Longchamp", "De Tomaso Mangusta", "De Tomaso Pantera",
                "Ford Cobra MK IV", "Ford Escort RS2000 (1974)", "Ford Falcon XA GT (1972)", "Ford Mustang Boss 429",
                "Ford Mustang Shelby GT500 (1967)", "Ford Thunderbird (1965)", "Jaguar E-Type V12 (1971)",
                "Jaguar XJ12", "Lancia Delta Evo II", "Lancia Delta S4 Stradale", "Lancia Fulvia HF (1973)",
                "Lancia Rally 037 Evo II", "Lancia Stratos HF", "Nissan (Datsun) 240Z", "Nissan Skyline 2000GT-R",
                "Oldsmobile 442 (1964)", "Oldsmobile Cutlass Supreme (1970)", "Oldsmobile Rallye 350",
                "Oldsmobile Toronado (1967)", "Opel Ascona B 400", "Opel GT 1900", "Opel Manta B GT-E",
                "Plymouth Barracuda (1970)", "Plymouth Fury (1959)", "Plymouth GTX (1971)", "Plymouth Superbird",
                "Pontiac Firebird (1971)", "Pontiac Firebird (1987)", "Pontiac Grand Prix (1973)", "Pontiac GTO (1969)",
                "Pontiac Le Mans (1968)", "Renault Alpine A110 1600S", "Renault Alpine GTA (A610)", "Renault R5 Turbo",
                "Suzuki Swift GTi (1986)", "Triumph Spitfire 1500", "Triumph TR6", "TVR Tasmin 350i",
                "Volkswagen Käfer 1300S", "Volkswagen Rallye Golf","Alfa Romeo 1900C SS", "Alfa Romeo 33 Stradale", "Alfa Romeo GTAm (1970)",
                "Alfa Romeo TZ2","Aston Martin DB5", "Aston Martin V8 Vantage (1977)","Audi Sport Quattro","BMW 2002 tii","BMW M3 E30", "BMW M5 E34", "BMW M635CSi",
                "Dodge Challenger R-T (1970)", "Dodge Charger Daytona (1969)", "Dodge Charger R-T (1969)", "Ferrari 250 GT SWB",
                "Ferrari 250 GTO", "Ferrari 275 GTB", "Ferrari 288 GTO", "Ferrari 308 GTB QV", "Ferrari 365-4",
                "Ferrari Dino 246 GT", "Ferrari F40", "Holden Monaro GTS 350", "Holden Torana SL-R 5000",
                "Lamborghini 400 GT 2+2", "Lamborghini Countach LP500S", "Lamborghini Miura P400", "Lincoln Continental (1969)",
                "Maserati Bora", "Maserati Ghibli (1970)", "Maserati Khamsin", "Mazda RX-3", "Mercedes Benz 190 E Evo II",
                "Mercedes Benz 300 CE AMG","Mercedes Benz 300 SLR Uhlenhaut", "Mercedes Benz 500 SEC AMG", "Mercedes Benz SL 300",
                "Porsche 356 SC", "Porsche 911 Carrera RS", "Porsche 959", "Porsche 944 Turbo","Porsche 928 GTS",
                "Porsche 964 Turbo", "Toyota 2000GT", "Toyota AE86 Trueno", "Volvo P1800 S","Ford Sierra RS Cosworth",
                "Volvo 242 Turbo", "Lamborghini LM002", "Chevrolet C10 (1972)","RUF Yellowbird", "Ferrari 312 P", "Alfa Romeo 8C Monza"));

        // Categories are plain literals rather than filters over the brand lists, so adding a
        // model to a brand list puts it in no category; the name has to be added here as well,
        // spelled identically.
        muscleCars = new ArrayList<>(Arrays.asList("Alfa Romeo Montreal","Aston Martin V8 Vantage (1977)","Aston Martin V8 Vantage (1996)","Dodge Challenger R-T (1970)",
                "Dodge Challenger SRT Demon","Dodge Challenger SRT Hellcat","Dodge Charger Daytona (1969)","Dodge Charger R-T (1969)","Dodge Charger SRT Hellcat","Dodge Charger SRT-8 (2006)",
                "Holden Monaro GTS 350","Mercedes Benz AMG C63 S Coupe","Mercedes Benz C 63 AMG Black Series", "Chevrolet Camaro SS (1969)", "Chevrolet Camaro Z28 (1991)",
                "Chevrolet Camaro ZL1 (2017)","Chevrolet Chevelle SS (1970)", "Ford Falcon XA GT (1972)", "Ford Mustang Boss 429",
                "Ford Mustang Dark Horse (2024)", "Ford Mustang Shelby GT500 (1967)","Ford Mustang Shelby GT500 (2013)",
                "Ford Mustang Shelby GT500 (2020)","Ford Mustang SVT Cobra R","Hennessey Resurrection", "Hennessey THE EXORCIST",
                "Oldsmobile 442 (1964)","Oldsmobile Cutlass Calais 442 (1991)","Oldsmobile Cutlass Supreme (1970)", "Oldsmobile Rallye 350", "Plymouth Barracuda (1970)",
                "Plymouth GTX (1971)", "Plymouth Superbird", "Pontiac Firebird (1971)", "Pontiac Firebird (1987)",
                "Pontiac Grand Prix (1973)", "Pontiac GTO (1969)","Pontiac GTO (2006)", "Pontiac Le Mans (1968)", "Saleen S351 (1999)","Ford Mustang GTD"));

        // Mixes entries from many brands, including Citroen and Renault, which no featured pool
        // copies; "Ferrari 312 P" here is also in classicCars and exoticCars.
        racingCars = new ArrayList<>(Arrays.asList("Citroen DS3 WRC", "Ford GT 40 MK II","Honda NSX-R", "Lancia LC2 (1984)", "Lotus 3-Eleven", "Lotus 72",
                "Mitsubishi Lancer WRC05", "Nissan R390 GT1", "Plymouth Superbird", "Renault Alpine A110 1600S",
                "Renault R25", "Renault RS01", "Abarth 1000 TCR", "Abarth 1300 OT Periscopio","Abarth 2000 Sport Spider",
                "Alfa Romeo 155 V6 ti DTM","Aston Martin Valkyrie AMR Pro", "Aston Martin Vulcan","Audi Quattro S1",
                "Audi RS 5 DTM (2014)", "Bentley Continental GT3 (2018)", "BMW E9 CSL Batmobil", "BMW M1 ProCar",
                "BMW M3 GTR E46", "BMW M6 GT3", "Bugatti Bolide", "Bugatti Type 59", "Ferrari 330 P4", "Ferrari 412 T2","Ferrari 499P",
                "Ferrari 512 M (1971)", "Ferrari 599XX Evo", "Ferrari F150", "Ferrari F2004", "Ferrari FXX",
                "Ferrari FXX K", "Holden Commodore VY V8 Supercar", "Lamborghini Diablo GT-R",
                "Lamborghini Essenza SCV12", "Lamborghini Sesto Elemento", "Mazda 787B", "Mazda Furai","McLaren MP4-4", "McLaren Solus GT",
                "Mercedes Benz F1 W07 Hybrid","Mercedes Benz W196", "Pagani Huayra R", "Pagani Zonda Revolucion", "Porsche 911 GT1", "Porsche 911 GT3 CUP (992)",
                "Porsche 911 RSR Turbo", "Porsche 917K", "Porsche 919 Hybrid", "Porsche 935 (1978)", "Porsche 935 (2019)",
                "Porsche 956", "Toyota GT-One", "Toyota Supra MK5 GT4","Toyota TS010","McLaren MP4-15", "Volvo S60 V8 Supercar",
                "Aston Martin DBR9 GT1","Porsche 908-03 Spyder","Lancia Beta Montecarlo Turbo","Mercedes Benz Sauber C9","Audi R10 TDi", "Ferrari 312 P","Chevrolet Monte Carlo NASCAR",
                "Ford Taurus NASCAR (Gen 4)", "Seat Ibiza Bimotor", "Seat Leon Cup Racer (2017)", "Ford Puma Rally1","Ferrari F50 GT"));

        // Shares entries with other categories, for example "Kia K900 (RJ)" is also in
        // performanceCars and "BMW M760Li" is also in exoticCars.
        luxurySedans = new ArrayList<>(Arrays.asList("Aston Martin Rapide", "Audi S8 (D5)", "Bentley Continental GT W12 (2019)",
                "Bentley Flying Spur W12 (2020)", "Cadillac DeVille DTS (2004)", "Cadillac Eldorado Biarritz (1959)",
                "Cadillac Fleetwood (1970)", "Kia K900 (RJ)", "Lincoln Continental (1969)", "Mercedes Benz AMG E63 S (2017)",
                "Mercedes Benz AMG S 65 Coupe (2017)", "Mercedes Benz CL 500 W215", "Mercedes Benz CL 65 AMG",
                "Mercedes Benz S 63 AMG (2014)", "Citroen SM", "De Tomaso Deauville","Ford Thunderbird (1965)", "Jaguar XJ12", "Lexus GS F", "Lexus LC 500",
                "Oldsmobile Toronado (1967)", "Plymouth Fury (1959)","Brabus Rocket GT 900","ABT RS7-R","BMW M760Li"));

        // Overlaps with classicCars and racingCars, for example "Lancia Delta S4 Stradale" is in
        // classicCars and here, and "Seat Leon Cup Racer (2017)" is in racingCars and here.
        hotHatches = new ArrayList<>(Arrays.asList("Nissan Pulsar GTiR" , "Nissan Silvia S13", "Nissan Silvia S15", "Oldsmobile Cutlass Calais 442 (1991)",
                "Opel Ascona B 400", "Opel Astra J OPC", "Opel Corsa E OPC", "Opel GT", "Opel GT 1900","Opel Manta B GT-E", "Pontiac Solstice",
                "Renault Alpine A110 1600S", "Renault Alpine A110s (2019)", "Renault Clio III RS 200", "Renault Clio Williams",
                "Renault Megane RS Trophy-R", "Renault R5 Turbo", "Subaru 22B STi", "Subaru BRZ", "Subaru Impreza WRX STi (2017)",
                "Subaru Impreza WRX STi (2004)","Suzuki Swift GTi (1986)", "Suzuki Swift Sport (2011)", "Suzuki Swift Sport (2018)","Triumph Spitfire 1500",
                "Volkswagen Golf R 20 Years","Volkswagen Golf VII R", "Volkswagen Golf VIII R", "Volkswagen Käfer 1300S", "Volkswagen Polo VI GTi",
                "Volkswagen Rallye Golf", "Volkswagen Scirocco R", "Volkswagen T-Roc R","Abarth 1000 TCR", "Abarth 124 Spider", "Abarth 1300 OT Periscopio",
                "Abarth 2000 Sport Spider", "Abarth 595 Competizione","Alfa Romeo 1900C SS","Alfa Romeo 4C", "Alfa Romeo GTAm (1970)", "Alfa Romeo TZ2",
                "Audi S1", "BMW 1er M Coupé", "BMW 2002 tii","BMW M3 E30","Hyundai Elantra N", "Hyundai i20 N Performance", "Hyundai i30 N Performance",
                "Hyundai Kona N", "Hyundai Veloster N Performance", "Kia K5 GT", "Kia Proceed GT (2019)", "Mazda 323 GT-R", "Mazda MX-5 (1994)",
                "Mazda MX-5 (2018)", "Mercedes Benz AMG A45 (2018)", "Porsche 356 SC", "Porsche 919 Hybrid", "Porsche 944 Turbo",
                "Seat Cupra Leon R","Seat Ibiza Cupra (2015)", "Toyota 2000GT", "Toyota AE86 Trueno", "Toyota Corolla TS", "Toyota GR86", "Toyota MR2 W3",
                "Volvo P1800 S", "Citroen DS19", "Citroen DS3 Racing", "Citroen DS3 WRC", "Ford Escort RS Cosworth", "Ford Escort RS2000 (1974)",
                "Ford Focus RS (2016)", "Honda Accord Type R (1999)", "Honda CRX ED9", "Honda Civic Type R (2017)", "Honda Civic Type R EK9", "Honda Civic Type R FL5",
                "Honda Integra Type R", "Honda Prelude VTi-R", "Honda S2000", "Lancia Delta Evo II", "Lancia Delta S4 Stradale", "Lancia Fulvia HF (1973)",
                "Lancia Rally 037 Evo II","Lotus Elise CUP 250","Mini Cooper S Coupe (2012)", "Mini JCW Countryman", "Mini JCW GP (2020)", "Mini JCW Roadster (2002)",
                "Mitsubishi Eclipse GSX D30", "Mitsubishi Lancer Evo 5", "Mitsubishi Lancer Evo 9", "Mitsubishi Lancer Evo X", "Mitsubishi Lancer WRC05",
                "Ford Sierra RS Cosworth", "Volvo 242 Turbo","Peugeot 306 GTi-6", "Peugeot RCZ R","Lancia Beta Montecarlo Turbo","Volkswagen Golf I GTi",
                "Seat Ibiza Bimotor","Seat Leon Cup Racer (2017)","Ford Focus ST (2020)" , "Ford Puma Rally1", "Volkswagen Jetta VII GLI"));

        // Overlaps with racingCars and suvsAndTrucks, for example "Porsche 911 GT1" is in
        // racingCars too and "Ford Bronco Raptor" is in suvsAndTrucks too.
        modernSportsCars = new ArrayList<>(Arrays.asList("Opel Lotus Omega", "Plymouth Prowler", "Pontiac Fiero GT","Renault Alpine GTA (A610)",
                "Renault RS01", "Triumph TR6","TVR Sagaris","TVR Tuscan S","Volkswagen Corrado VR6","Volkswagen Passat R36",
               "Alfa Romeo 155 V6 ti DTM", "Alfa Romeo 156 GTA","Alfa Romeo 164 QV", "Alfa Romeo Brera", "Alfa Romeo Giulia QV","Alfa Romeo GTV6",
                "Alfa Romeo Stelvio QV","Aston Martin DB5" , "Audi RS 4 (B9)", "Audi SQ5 TFSI","BMW E9 CSL Batmobil", "BMW M1 ProCar",
                "BMW M2 Competition", "BMW M2 G87", "BMW M3 E36","BMW M3 F80", "BMW M4 CSL G82", "BMW M4 F82", "BMW M4 G82", "BMW M4 GTS F82",
                "BMW M5 E34", "BMW M635CSi", "BMW X4 M", "BMW Z4 M40i", "Cadillac ATS-V (2016)", "Cadillac CT4-V Blackwing (2022)","Cadillac CT5-V",
                "Ferrari 296 GTB","Ferrari 499P","Ferrari Dino 246 GT", "Hyundai Genesis Coupe", "Kia Stinger GT","Lincoln MKZ (2016)",
                "Maserati Ghibli (2014)","Maserati MC20", "Mazda 3 MPS", "Mazda 6 V6 (2009)", "McLaren Artura", "McLaren MP4-4","Mercedes Benz 190 E Evo II","Mercedes Benz AMG One","Mercedes Benz F1 W07 Hybrid",
                "Mercedes Benz SL 300", "Porsche 718 GT4","Porsche 911 Carrera RS", "Porsche 911 GT1", "Porsche 911 GT2 RS (991)",
                "Porsche 911 GT3 (992)", "Porsche 911 GT3 CUP (992)","Porsche 911 GT3 RS (991)","Porsche 911 GT3 RS (992)","Porsche 911 GT3 RS (997)",
                "Porsche 911 RSR Turbo", "Porsche 911 Turbo S","Porsche 911 Turbo S (993)","Porsche 935 (1978)", "Porsche 935 (2019)",
                "Porsche 956", "Porsche 959", "Porsche 964 Turbo", "Porsche Boxter S (981)","Porsche Cayman GT4 (981)", "Porsche Macan Turbo (2014)",
                "Toyota Supra MK3 7M-GTE", "Toyota Supra MK4","Toyota Supra MK5","Toyota Supra MK5 GT4","Toyota Tacoma TRD","Volvo S60 Polestar (2016)",
                "Chevrolet Colorado ZR2 (2022)","Citroen SM","Ford Bronco Raptor","Ford F150 Raptor (2016)",
                "Ford GT (2017)", "Honda NSX (2016)", "Honda NSX-R","Jaguar XJ220","Lancia Stratos HF", "Lotus 3-Eleven", "Lotus Emira", "Lotus Evora 400",
                "Lotus Exige SPORT 350","Mitsubishi 3000 GT VR4", "Mitsubishi Galant VR-4 (2002)", "Nissan (Datsun) 240Z", "Nissan 300ZX",
                "Nissan 370Z Nismo","Nissan GT-R R35 MK4","Nissan GT-R50","Nissan GTR Nismo","Nissan Skyline 2000GT-R","Nissan Skyline GT-R R32",
                "Nissan Skyline GT-R R33","Nissan Skyline GT-R R34","Nissan Skyline GTS-R R31","Nissan Z","Noble M12 GTO 3R", "Noble M400",
                "Alfa Romeo 147 GTA", "Alfa Romeo Giulia GTAm","RUF CTR3","RUF SCR","Infiniti G37 S Coupe","RUF Yellowbird", "Infiniti Q60 S",
                "Peugeot 406 V6","Volkswagen Touareg R","Ford Ranger Raptor (2023)","Mitsubishi FTO GPX","Volkswagen Jetta IV VR6"));

        // Shares names with exoticCars and performanceCars, for example "McLaren F1" is in
        // exoticCars and "Koenigsegg Jesko" is in performanceCars.
        hypercars = new ArrayList<>(Arrays.asList("Aston Martin Valkyrie" , "Bugatti Chiron",
                "Bugatti Chiron Pur Sport", "Bugatti Divo", "Bugatti EB 110", "Bugatti Veyron", "Ferrari Daytona SP3","Ferrari LaFerrari",
                "Ferrari SF90 Stradale", "Koenigsegg Agera One:1", "Koenigsegg Agera R","Koenigsegg CC8S",
                "Koenigsegg CCX R", "Koenigsegg Jesko", "Koenigsegg Regera", "Lamborghini Revuelto", "Lamborghini Sian",
                "McLaren F1", "McLaren P1", "McLaren Senna","McLaren Senna GTR", "McLaren Speedtail", "Mercedes Benz AMG One",
                "Mercedes Benz CLK GTR","Pagani Huayra", "Pagani Huayra BC", "Pagani Zonda Cinque","Porsche 918 Spyder",
                "De Tomaso P72", "Ford GT (2017)", "Hennessey Venom F5", "Hennessey Venom GT", "Jaguar XJ220", "RUF CTR3", "Saleen S7"));

        // The year suffix is part of each name, so "Mercedes Benz G 63 AMG (2014)" and "Mercedes
        // Benz G 63 AMG (2019)" are two separate entries in this list.
        suvsAndTrucks = new ArrayList<>(Arrays.asList("Alfa Romeo Stelvio QV", "Aston Martin DBX", "Audi RS Q3 (2016)",
                "Audi RS Q8", "Audi SQ5 TFSI", "Audi SQ7 TFSI", "Bentley Bentayga", "Bentley Bentayga S", "BMW X4 M",
                "BMW X6 M F86", "Cadillac Escalade (2015)", "Cadillac Escalade-V (2023)", "Dodge Durango SRT Hellcat",
                "Dodge RAM 1500 Hemi (2013)", "Dodge RAM SRT-10", "Ferrari Purosangue", "Lamborghini Urus",
                "Lamborghini Urus Performante", "Land Rover Defender 90 (1998)", "Land Rover Range Rover Sport (2018)",
                "Land Rover Range Rover Sport SVR", "Land Rover Range Rover Velar SV", "Lincoln Navigator (2003)",
                "Maserati Levante Trofeo", "Mercedes Benz G 63 AMG (2014)", "Mercedes Benz GLE 63 AMG (2015)",
                "Porsche Cayenne Turbo (2015)", "Porsche Cayenne Turbo GT", "Porsche Macan Turbo (2014)", "Seat Cupra Formentor VZ5",
                "Toyota Tacoma TRD", "Toyota Tundra V8 (2016)", "Chevrolet Colorado ZR2 (2022)","Chevrolet Silverado 1500 RST",
                "Chevrolet Silverado Z71", "Ford Bronco Raptor", "Ford F150 Raptor (2016)", "Ford F150 SVT Lightning",
                "Hennessey Trackhawk HPE1000", "Jeep Commander", "Jeep Grand Cherokee Trackhawk", "Jeep Wrangler Rubicon 392",
                "Volkswagen T-Roc R","Chevrolet C10 (1972)","Lamborghini LM002","Chevrolet Trailblazer SS (2008)",
                "Brabus GLE 900 Rocket","Infiniti QX70 S","Hennessey Goliath 800","Hennessey Mammoth 1000","Saleen XP8","Volkswagen Touareg R","Ford Ranger Raptor (2023)",
                "Mercedes Benz G 63 AMG (2019)"));

        // Draws heavily on the Ferrari, Lamborghini and Aston Martin brand lists but copies none
        // of them; each name is written out again, so the two can drift apart if one is edited.
        exoticCars = new ArrayList<>(Arrays.asList("McLaren F1", "Mercedes Benz AMG S 65 Coupe (2017)", "Mercedes Benz CL 65 AMG", "Mercedes Benz CLK GTR",
                "Mercedes Benz SL 65 AMG (2010)", "Mercedes Benz SL 73 AMG", "Mercedes Benz SLR McLaren", "Pagani Huayra",
                "Pagani Huayra BC", "Pagani Huayra R", "Pagani Zonda C12", "Pagani Zonda Cinque", "Pagani Zonda Revolucion",
                "Porsche 917K", "Jaguar E-Type V12 (1971)", "Jaguar XJ12", "Jaguar XJR-15", "Aston Martin DB9 (2013)",
                "Aston Martin DB11 V12","Aston Martin DB12", "Aston Martin DBS", "Aston Martin DBS Superleggera (2020)",
                "Aston Martin Rapide", "Aston Martin One-77", "Aston Martin Valkyrie", "Aston Martin Valkyrie AMR Pro",
                "Aston Martin Vanquish (2016)", "Aston Martin Vantage V12", "Aston Martin Vulcan", "BMW 850CSi E31",
                "Bugatti EB 110", "Ferrari 250 GT SWB", "Ferrari 250 GTO", "Ferrari 275 GTB", "Ferrari 330 P4", "Ferrari 365-4",
                "Ferrari 412 T2", "Ferrari 512 M (1971)", "Ferrari 550 Maranello", "Ferrari 599 GTO",
                "Ferrari 599XX Evo", "Ferrari 612 Scaglietti", "Ferrari 812 Superfast", "Ferrari Daytona SP3",
                "Ferrari Enzo Ferrari", "Ferrari F50", "Ferrari FF", "Ferrari FXX", "Ferrari FXX K", "Ferrari GTC4Lusso",
                "Ferrari LaFerrari", "Ferrari Purosangue", "Ferrari Testarossa", "Lamborghini 400 GT 2+2",
                "Lamborghini Aventador", "Lamborghini Aventador SVJ", "Lamborghini Centenario", "Lamborghini Countach LP500S",
                "Lamborghini Diablo", "Lamborghini Diablo GT-R", "Lamborghini Essenza SCV12", "Lamborghini Miura P400",
                "Lamborghini Murcielago", "Lamborghini Murcielago SV", "Lamborghini Reventon", "Lamborghini Revuelto",
                "Lamborghini Sian", "Lamborghini Veneno", "Maserati MC12","Lamborghini LM002","Ferrari F12 TDF","Aston Martin DBR9 GT1","Audi R10 TDi",
                "Ferrari 312 P","Ferrari F50 GT","BMW M760Li"));

        // Short list that still overlaps others, for example "Dodge RAM SRT-10" is also in
        // suvsAndTrucks and "Renault R25" is also in racingCars.
        sportsCoupes = new ArrayList<>(Arrays.asList("Audi R8 V10 (2014)", "Audi R8 V10 Plus (2016)", "BMW M5 E60",
                "Dodge RAM SRT-10", "Dodge Viper ACR", "Dodge Viper RT-10", "Dodge Viper SRT-10 (2008)", "Ferrari F2004",
                "Lamborghini Gallardo Superleggera", "Lamborghini Huracan LP610-4", "Lamborghini Huracan Performante",
                "Lamborghini Huracan STO", "Lamborghini Sesto Elemento", "McLaren Solus GT", "Porsche Carrera GT","Toyota TS010",
                "Lexus LFA", "Renault R25", "McLaren MP4-15","Lamborghini Huracan Tecnica","ABT R8 XGT"));

        // Repeats much of the brand data by hand: every Chevrolet name except "Chevrolet Colorado
        // ZR2 (2022)" is listed here, and so is every Dodge name except the three Viper models.
        performanceCars = new ArrayList<>(Arrays.asList("Jaguar F-Type SVR", "Jaguar XE SV Project 8", "Jaguar XJR575 (2017)",
                "Jaguar XKR-S GT", "Jeep Commander", "Jeep Grand Cherokee Trackhawk", "Jeep Wrangler Rubicon 392",
                "Lancia LC2 (1984)", "Lexus GS F", "Lexus IS F", "Lexus LC 500", "Lexus RC F", "Lotus Esprit V8",
                "Nissan R390 GT1", "Noble M600", "Oldsmobile 442 (1964)","Oldsmobile Cutlass Supreme (1970)",
                "Oldsmobile Rallye 350","Oldsmobile Toronado (1967)", "Plymouth Barracuda (1970)", "Plymouth Fury (1959)",
                "Plymouth GTX (1971)", "Plymouth Superbird", "Pontiac Firebird (1971)", "Pontiac Firebird (1987)",
                "Pontiac Grand Prix (1973)", "Pontiac GTO (1969)","Pontiac GTO (2006)", "Pontiac Le Mans (1968)",
                "Triumph TR7 V8", "TVR Cerbera", "TVR Chimera 500", "TVR Griffith (1999)", "TVR Tasmin 350i",
                "Alfa Romeo 33 Stradale", "Alfa Romeo 8C", "Alfa Romeo Montreal", "Aston Martin DBX",
                "Aston Martin V8 Vantage (1977)","Aston Martin V8 Vantage (1996)", "Audi RS 4 (B8)",
                "Audi RS 6 (C7)","Audi RS 7 (C7)", "Audi RS 7 (C8)", "Audi S8 (D5)", "Audi SQ7 TFSI",
                "Bentley Bentayga S", "Bentley Continental GT3 (2018)", "BMW M5 Competition F90",
                "BMW M5 E39", "BMW M6 F13", "BMW M6 GT3", "BMW M3 GTR E46", "BMW M850i G15", "BMW X6 M F86",
                "BMW Z8 M", "Cadillac CT5-V Blackwing (2021)","Cadillac CTS-V (2015)", "Cadillac DeVille DTS (2004)",
                "Cadillac Eldorado Biarritz (1959)", "Cadillac Escalade (2015)", "Cadillac Escalade-V (2023)",
                "Cadillac Fleetwood (1970)", "Cadillac STS-V", "Cadillac XLR-V", "Dodge Challenger R-T (1970)",
                "Dodge Challenger SRT Demon", "Dodge Challenger SRT Hellcat", "Dodge Charger Daytona (1969)",
                "Dodge Charger R-T (1969)", "Dodge Charger SRT Hellcat", "Dodge Charger SRT-8 (2006)",
                "Dodge Durango SRT Hellcat","Dodge RAM 1500 Hemi (2013)","Ferrari 288 GTO", "Ferrari 308 GTB QV", "Ferrari 360 Modena", "Ferrari 430 Scuderia",
                "Ferrari 458 Italia", "Ferrari 458 Speciale", "Ferrari 488 GTB", "Ferrari California 30",
                "Ferrari F150", "Ferrari F355", "Ferrari F360 Challenge Stradale", "Ferrari F40", "Ferrari F430",
                "Ferrari F8 Tributo", "Ferrari Portofino", "Ferrari Roma","Ferrari SF90 Stradale", "Holden Commodore SSV",
                "Holden Commodore VY V8 Supercar", "Holden HSV Gen-F (2017)", "Holden Monaro GTS 350",
                "Holden Torana SL-R 5000", "Kia K900 (RJ)", "Koenigsegg Agera One:1", "Koenigsegg Agera R",
                "Koenigsegg CC8S", "Koenigsegg CCX R", "Koenigsegg Jesko", "Lamborghini Urus",
                "Lamborghini Urus Performante", "Land Rover Defender 90 (1998)", "Land Rover Range Rover Sport (2018)",
                "Land Rover Range Rover Sport SVR", "Land Rover Range Rover Velar SV","Lincoln Continental (1969)",
                "Lincoln Navigator (2003)", "Maserati 3200GT", "Maserati Bora", "Maserati Ghibli (1970)",
                "Maserati GranTurismo", "Maserati GranTurismo Sport (2018)", "Maserati Khamsin",
                "Maserati Levante Trofeo", "McLaren 570S", "McLaren 650S", "McLaren 675LT", "McLaren 720S", "McLaren 765LT",
                "McLaren Elva", "McLaren GT", "McLaren MP4-12C", "McLaren P1", "McLaren Senna", "McLaren Senna GTR",
                "McLaren Speedtail","Mercedes Benz 300 CE AMG", "Mercedes Benz 500 SEC AMG", "Mercedes Benz AMG C63 S Coupe",
                "Mercedes Benz AMG E63 S (2017)", "Mercedes Benz AMG GT 63 S (2019)", "Mercedes Benz AMG GT Black Series",
                "Mercedes Benz AMG GTS", "Mercedes Benz C 63 AMG Black Series", "Mercedes Benz CL 500 W215",
                "Mercedes Benz CLS 63 AMG (2016)", "Mercedes Benz G 63 AMG (2014)", "Mercedes Benz GLE 63 AMG (2015)",
                "Mercedes Benz S 63 AMG (2014)", "Mercedes Benz SLS AMG", "Porsche 918 Spyder",
                "Porsche 928 GTS", "Porsche Cayenne Turbo (2015)", "Porsche Cayenne Turbo GT",
                "Porsche Panamera Turbo (2016)", "Spyker C8 Aileron", "Spyker C8 Double 12S", "Spyker C8 Spyder",
                "Toyota GT-One", "Toyota Tundra V8 (2016)", "Chevrolet Bel Air (1957)", "Chevrolet Camaro SS (1969)",
                "Chevrolet Camaro Z28 (1991)", "Chevrolet Camaro ZL1 (2017)", "Chevrolet Chevelle SS (1970)",
                "Chevrolet Corvette C1 (1957)", "Chevrolet Corvette C2 427", "Chevrolet Corvette C3",
                "Chevrolet Corvette C4 ZR-1", "Chevrolet Corvette C5 Z06", "Chevrolet Corvette C7",
                "Chevrolet Corvette C7 Z06", "Chevrolet Corvette C7 ZR1", "Chevrolet Corvette C8",
                "Chevrolet Corvette C8 Z06","Chevrolet El Camino SS (1970)", "Chevrolet Impala SS (1964)",
                "Chevrolet Silverado 1500 RST", "Chevrolet Silverado Z71", "Citroen GT", "De Tomaso Deauville",
                "De Tomaso Guarà", "De Tomaso Longchamp", "De Tomaso Mangusta", "De Tomaso P72", "De Tomaso Pantera",
                "Ford Cobra MK IV", "Ford F150 SVT Lightning","Ford Falcon XA GT (1972)", "Ford GT (2004)", "Ford GT 40 MK II",
                "Ford Mustang Boss 429", "Ford Mustang Dark Horse (2024)", "Ford Mustang Shelby GT500 (1967)",
                "Ford Mustang Shelby GT500 (2013)", "Ford Mustang Shelby GT500 (2020)", "Ford Mustang SVT Cobra R",
                "Ford Thunderbird (1965)", "Hennessey Resurrection", "Hennessey THE EXORCIST", "Hennessey Trackhawk HPE1000",
                "Hennessey Venom F5", "Hennessey Venom GT","Volvo S60 V8 Supercar","Chevrolet C10 (1972)","Chevrolet Trailblazer SS (2008)",
                "Ferrari 488 Pista","Brabus B40S-650","Brabus GLE 900 Rocket","ABT RS6-R (C7)","Infiniti QX70 S","Brabus Rocket GT 900","ABT RS7-R",
                "Saleen S7","Saleen S351 (1999)","Hennessey Goliath 800","Hennessey Mammoth 1000","Saleen XP8","Mercedes Benz Sauber C9",
                "Chevrolet Monte Carlo NASCAR", "Ford Taurus NASCAR (Gen 4)","Audi RS 6 GT","Mercedes Benz G 63 AMG (2019)",
                "Ford Mustang GTD","BMW M5 CS" ));

        //Combined car pools built from the brand lists
        featuredListA = new ArrayList<>();
        // addAll appends the source list's current elements, in their order, to the end of the
        // pool, so a pool's order is the order of these calls followed by each brand list's own
        // order; here Abarth takes indices 0 to 4 and Ferrari starts at index 5.
        featuredListA.addAll(this.abarthModels);
        featuredListA.addAll(this.ferrariModels);
        featuredListA.addAll(this.maseratiModels);
        featuredListA.addAll(this.lanciaModels);
        featuredListA.addAll(this.alfaRomeoModels);
        featuredListA.addAll(this.lamborghiniModels);
        featuredListA.addAll(this.paganiModels);
        featuredListA.addAll(this.deTomasoModels);
        // Built the same way: start from an empty list, then append whole brand lists. Nothing
        // removes repeats, so appending the same brand list twice would put each of its names in
        // the pool twice.
        featuredListB = new ArrayList<>();
        featuredListB.addAll(this.opelModels);
        featuredListB.addAll(this.mercedesModels);
        featuredListB.addAll(this.bmwModels);
        featuredListB.addAll(this.audiModels);
        featuredListB.addAll(this.volkswagenModels);
        featuredListB.addAll(this.porscheModels);
        featuredListB.addAll(this.abtModels);
        featuredListB.addAll(this.brabusModels);
        featuredListB.addAll(this.rufModels);
        // Every brand in this pool is absent from featuredListA, B, D and E; Aston Martin,
        // Bentley, Land Rover and McLaren are also appended to featuredListF.
        featuredListC = new ArrayList<>();
        featuredListC.addAll(this.astonMartinModels);
        featuredListC.addAll(this.bentleyModels);
        featuredListC.addAll(this.landRoverModels);
        featuredListC.addAll(this.mclarenModels);
        featuredListC.addAll(this.jaguarModels);
        featuredListC.addAll(this.lotusModels);
        featuredListC.addAll(this.miniModels);
        featuredListC.addAll(this.nobleModels);
        featuredListC.addAll(this.triumphModels);
        featuredListC.addAll(this.tvrModels);
        featuredListD = new ArrayList<>();
        featuredListD.addAll(this.cadillacModels);
        featuredListD.addAll(this.dodgeModels);
        featuredListD.addAll(this.lincolnModels);
        // Chevrolet starts at index 28 of featuredListD, after Cadillac's 12, Dodge's 13 and
        // Lincoln's 3 entries.
        featuredListD.addAll(this.chevroletModels);
        featuredListD.addAll(this.fordModels);
        featuredListD.addAll(this.hennesseyModels);
        featuredListD.addAll(this.oldsmobileModels);
        featuredListD.addAll(this.plymouthModels);
        featuredListD.addAll(this.pontiacModels);
        featuredListD.addAll(this.jeepModels);
        featuredListD.addAll(this.saleenModels);
        // From here the pools read fields by simple name instead of through this; both forms reach
        // the same fields, and the compiler's definite-assignment check applies to both equally.
        featuredListE = new ArrayList<>();
        featuredListE.addAll(mazdaModels);
        featuredListE.addAll(toyotaModels);
        featuredListE.addAll(hondaModels);
        featuredListE.addAll(lexusModels);
        featuredListE.addAll(mitsubishiModels);
        featuredListE.addAll(nissanModels);
        featuredListE.addAll(subaruModels);
        featuredListE.addAll(suzukiModels);
        featuredListE.addAll(infinitiModels);
        // Appends 29 brand lists and overlaps every other pool: Ferrari is also in A, Mercedes in
        // B, McLaren in C, Dodge in D and Toyota in E.
        featuredListF = new ArrayList<>();
        featuredListF.addAll(alfaRomeoModels);
        featuredListF.addAll(astonMartinModels);
        featuredListF.addAll(audiModels);
        featuredListF.addAll(bentleyModels);
        featuredListF.addAll(bmwModels);
        featuredListF.addAll(bugattiModels);
        featuredListF.addAll(cadillacModels);
        featuredListF.addAll(dodgeModels);
        featuredListF.addAll(ferrariModels);
        featuredListF.addAll(holdenModels);
        featuredListF.addAll(hyundaiModels);
        featuredListF.addAll(kiaModels);
        featuredListF.addAll(koenigseggModels);
        featuredListF.addAll(lamborghiniModels);
        featuredListF.addAll(landRoverModels);
        featuredListF.addAll(lincolnModels);
        featuredListF.addAll(maseratiModels);
        featuredListF.addAll(mazdaModels);
        featuredListF.addAll(mclarenModels);
        featuredListF.addAll(mercedesModels);
        featuredListF.addAll(paganiModels);
        featuredListF.addAll(porscheModels);
        featuredListF.addAll(seatModels);
        featuredListF.addAll(spykerModels);
        featuredListF.addAll(toyotaModels);
        featuredListF.addAll(volvoModels);
        // The final three appends come after Volvo, so the last nine entries of featuredListF are
        // ABT's three, Infiniti's three and Peugeot's three, in that order.
        featuredListF.addAll(abtModels);
        featuredListF.addAll(infinitiModels);
        featuredListF.addAll(peugeotModels);
    }
}
