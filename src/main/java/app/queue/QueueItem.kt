package app.queue

/**
 * What a flash deal dialog's join button acts on (app/main/BrivaTroItem: the deal, the screen that
 * opened the dialog and which screen that is); BrivaTroDialogClickListener reads its fields.
 */
interface QueueItem
