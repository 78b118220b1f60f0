/*
 * Mute states with int codes: UNDEFINE is -1, MUTE 1, UNMUTE 2.
 */
package app.media;

public enum MuteState {
    UNDEFINE(-1),
    MUTE(1),
    UNMUTE(2);
    
    public final int value;

    private MuteState(int value) {
        this.value = value;
    }
}
