/*
 * Runnable that calls target.handle(argument) once when run. The target, argument and mode are all
 * fixed at construction.
 */
package app.taskrunner;

import we.Argument;

import xc.ActionTarget;

/**
 * Hands the stored argument to its target when run.
 */
public final class ActionRunnable implements Runnable {
    public final ActionTarget           target;
    public final Argument               argument;
    public final int                    mode;
    
    public ActionRunnable(ActionTarget target, Argument argument, int mode) {
        this.mode=mode;
        this.target             = target;
        this.argument           = argument;
    }

    @Override
    public final void run() {
        Argument argument = this.argument;
        // Every mode value, 0 or any other, leads to the same single handle call, so mode does not
        // change the outcome.
        switch (this.mode) {
            default:
                this.target.handle(argument);
                return;    
            case 0:
                this.target.handle(argument);
            break;
        }
    }
}
