package app.callbacks;

// One car of CarCatalog: its details array, picture, bundled engine and acceleration sounds (0 when
// the car's sounds are downloaded instead), the file keys of the downloaded sounds, and its trivia.
// carclass reads the two raw ids as notificationRes/ringtoneRes, quiz_endless as
// firstSoundRes/secondSoundRes; both names hold the same values.
public final class CarEntry {
    public final int detailsRes;
    public final int imageRes;
    public final int notificationRes;
    public final int ringtoneRes;
    public final int firstSoundRes;
    public final int secondSoundRes;
    public final String engineFileKey;
    public final String accelFileKey;
    public final String factText;

    public CarEntry(int detailsRes, int imageRes, int engineSoundRes, int accelSoundRes, String engineFileKey, String accelFileKey, String factText) {
        this.detailsRes = detailsRes;
        this.imageRes = imageRes;
        this.notificationRes = engineSoundRes;
        this.ringtoneRes = accelSoundRes;
        this.firstSoundRes = engineSoundRes;
        this.secondSoundRes = accelSoundRes;
        this.engineFileKey = engineFileKey;
        this.accelFileKey = accelFileKey;
        this.factText = factText;
    }
}
