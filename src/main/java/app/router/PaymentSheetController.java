package app.router;
// DEV ONLY placeholder (never on main)
public class PaymentSheetController { public PaymentSheetController(app.coroutine.PreferenceStorage p) {} }
