/*
 * Turns network response data objects into the app's domain models. Missing fields get defaults
 * such as "", "-", 0 or false. Raw dates, prices, times and distances become display strings
 * through the static helpers of DateFormatter and PriceFormatter. Each public method maps one kind
 * of response on its own: list mappers run their items through the single-item mapper or an inline
 * constructor, and card brands are resolved by parseBrand. Null handling differs by method: some
 * return null, some return an empty list or a default-filled object, and some read their argument
 * at once and so need it non-null. mapTickets and mapNotifications also reorder their input, and
 * calls share no state beyond the final formatter field.
 */
package app.belvivia.store;

import com.zenretix.data.model.response.account.PaymentMethodData;
import com.zenretix.data.model.response.account.TransactionData;
import com.zenretix.data.model.response.auth.ProfileData;
import com.zenretix.data.model.response.auth.SocialInfoData;
import com.zenretix.data.model.response.belvivia.BelviViaData;
import com.zenretix.data.model.response.lcukyDraw.LuckyDrawData;
import com.zenretix.data.model.response.notification.NotificationData;
import com.zenretix.data.model.response.outlet.OpeningHourData;
import com.zenretix.data.model.response.outlet.OutletData;
import com.zenretix.data.model.response.outlet.stylist.StylistData;
import com.zenretix.data.model.response.weldetor.WeldeTorData;
import com.zenretix.data.model.response.ticket.AddOnsData;
import com.zenretix.data.model.response.ticket.PreferredStylistData;
import com.zenretix.data.model.response.ticket.TicketData;
import com.zenretix.domain.type.models.account.WeldeTor;
import com.zenretix.domain.type.models.account.result.Brand;
import com.zenretix.domain.type.models.account.result.Breakdown;
import com.zenretix.domain.type.models.account.result.LuckyDraw;
import com.zenretix.domain.type.models.account.result.PaymentMethod;
import com.zenretix.domain.type.models.account.result.Transaction;
import com.zenretix.domain.type.models.account.result.TransactionStatus;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.zenretix.domain.type.models.auth.result.SocialInfo;
import com.zenretix.domain.type.models.brivatro.BrivaTro;
import com.zenretix.domain.type.models.notification.Notification;
import com.zenretix.domain.type.models.outlet.Outlet;
import com.zenretix.domain.type.models.outlet.Schedule;
import com.zenretix.domain.type.models.outlet.stylist.Stylist;
import com.zenretix.domain.type.models.ticket.AddOns;
import com.zenretix.domain.type.models.ticket.BlackoutDate;
import com.zenretix.domain.type.models.ticket.PreferredStylist;
import com.zenretix.domain.type.models.ticket.Ticket;

import app.format.PriceFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.format.DateFormatter;

/**
 * Holds no state other than the formatter given to the constructor, so one instance can serve any
 * number of mapping calls in any order.
 */
public final class ResponseMapper {

    public final DateFormatter dateFormatter;

    public ResponseMapper(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    // User
    public Profile mapProfile(ProfileData profileData) {
        // Returns null for a null input. Otherwise each null text field becomes "", except first
        // name and email, which become "-". The postal code passes through unchanged, the date of
        // birth is rendered as dd/MM/yyyy, and a null verified flag counts as false.
        return profileData != null ? new Profile(
            profileData.getFirstName() != null ? profileData.getFirstName() : "-",
            profileData.getLastName() != null ? profileData.getLastName() : "",
            profileData.getImageUrl() != null ? profileData.getImageUrl() : "",
            profileData.getCountryCode() != null ? profileData.getCountryCode() : "",
            profileData.getMobile() != null ? profileData.getMobile() : "",
            DateFormatter.formatDate(profileData.getDateOfBirth(), "dd/MM/yyyy"),
            profileData.getGender() != null ? profileData.getGender() : "",
            profileData.getEmail() != null ? profileData.getEmail() : "-",
            profileData.getPostalCode(),
            profileData.getSocialFb() != null ? profileData.getSocialFb() : "",
            profileData.getSocialGoogle() != null ? profileData.getSocialGoogle() : "",
            profileData.getSocialApple() != null ? profileData.getSocialApple() : "",
            profileData.getReferralCode() != null ? profileData.getReferralCode() : "",
            profileData.isVerified() != null ? profileData.isVerified().booleanValue() : false
        ) : null;
    }

    public static SocialInfo mapSocialInfo(SocialInfoData socialInfoData) {
        // Static, so it can be called without an instance; a null input gives null and each null
        // text field becomes "".
        return socialInfoData != null ? new SocialInfo(
            socialInfoData.getEmail() != null ? socialInfoData.getEmail() : "",
            socialInfoData.getFirstName() != null ? socialInfoData.getFirstName() : "",
            socialInfoData.getLastName() != null ? socialInfoData.getLastName() : "",
            socialInfoData.getImageUrl() != null ? socialInfoData.getImageUrl() : ""
        ) : null;
    }

    // Outlets
    public Outlet mapOutlet(OutletData outletData) {
        // The argument is read at once, so callers must pass a non-null outlet; mapOutlets passes
        // each list element straight in.
        List<OpeningHourData> openingHour = outletData.getOpeningHour();
        List<Schedule> schedules;
        // With a non-empty list, a list of placeholder schedules is filled in and then overwritten
        // by day index; a null or empty list falls to the fixed two-entry default below.
        if (openingHour != null && !openingHour.isEmpty()) {
            // One placeholder per entry is added first so that set() below has a slot for most
            // indexes without growing the list. Example: entries Mon, Tue and PH give three
            // placeholders. Mon fills 0 and Tue fills 1, but PH needs index 7, so the while loop
            // grows the list to eight and slots 2 to 6 stay as placeholders.
            schedules = new ArrayList<>();
            for (OpeningHourData hour : openingHour) {
                schedules.add(new Schedule());
            }
            // Each weekday goes to its own slot; any other day name (e.g. "PH") goes to index 7.
            for (OpeningHourData hour : openingHour) {
                // The switch on a String needs a non-null day name, since a null selector throws
                // NullPointerException. A repeated day name overwrites the earlier entry at the
                // same index, and every non-weekday name shares index 7, so only the last such
                // entry is kept.
                int i = switch (hour.getDayName()) {
                    case "Mon" -> 0;
                    case "Tue" -> 1;
                    case "Wed" -> 2;
                    case "Thu" -> 3;
                    case "Fri" -> 4;
                    case "Sat" -> 5;
                    case "Sun" -> 6;
                    default -> 7;
                };
                // Grows the list until index i exists, because List.set throws
                // IndexOutOfBoundsException for an index at or past the size.
                while (schedules.size() <= i) {
                    schedules.add(new Schedule());
                }
                // Builds the slot from the day label, with "PH" shown as "Public Holidays". The
                // open and close times are formatted by PriceFormatter.formatTime and joined with
                // " ~ ", and the closed flag comes from isClose.
                schedules.set(i, new Schedule("PH".equals(hour.getDayName()) ? "Public Holidays" : hour.getDayName(), PriceFormatter.formatTime(hour.getOpenTime()) + " ~ " + PriceFormatter.formatTime(hour.getCloseTime()), hour.isClose()));
            }
        } else {
            // Default used when the outlet sends no opening hours: two fixed rows, one for
            // weekdays and one for the weekend with public holidays, both marked open.
            schedules = (List<Schedule>) kotlin.collections.CollectionsKt.listOf(new Schedule("Mon - fri", "0am ~ 0pm", false), new Schedule("Sat, Sun & Public Holidays", "0am ~ 0pm", false));
        }
        // Distance is printed with one decimal place using English digit symbols, with "km"
        // appended, so 3.46 becomes "3.5km" and 12 becomes "12.0km"; a null distance gives "". The
        // name goes to formatName only when present, the base ticket price goes through
        // formatPrice, and a null publish time gives "" instead of a formatted timestamp.
        return new Outlet(
                outletData.getId(),
                outletData.getName() != null ? PriceFormatter.formatName(outletData.getName()) : null,
                outletData.getAddress(),
                outletData.getUnitNo(),
                outletData.getPostalCode(),
                outletData.getOutletCode(),
                outletData.getDistance() != null ? new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(outletData.getDistance().doubleValue()) + "km" : "",
                outletData.getNumQueue(),
                outletData.getQueueCount(),
                outletData.getLatitude(),
                outletData.getLongitude(),
                outletData.getRegion(),
                PriceFormatter.formatPrice(outletData.getBaseTicket_price()), schedules,
                        outletData.getImgUrl(),
                        outletData.isFavourite(),
                        outletData.getWebsocket(),
                        false,
                        outletData.getPublish() != null ? DateFormatter.formatDate(outletData.getPublish(), "yyyy-MM-dd'T'HH:mm:ss") : ""
        );
    }

    /**
     * A null list gives a new empty ArrayList; a null element inside the list is not skipped and
     * reaches mapOutlet.
     */
    public ArrayList<Outlet> mapOutlets(List<OutletData> dataList) {
        return dataList != null ? dataList.stream()
                               .map(this::mapOutlet)
                               .collect(Collectors.toCollection(ArrayList::new)) : new ArrayList<>();
    }

    // Stylists
    public List<Stylist> mapStylists(List<StylistData> dataList) {

        // A null list gives Collections.emptyList(). Each stylist's working hours become one
        // lowercase string built from two h:mma times, so a start at 9:30 in the morning and an
        // end at 6 in the evening read "9:30am to 6:00pm". Lowercasing uses Locale.ROOT so the
        // result does not depend on the device language, and a null break flag counts as false.
        return dataList != null ? dataList.stream()
                                    .map(stylist -> new Stylist(stylist.getId(),
                                                             stylist.getName(),
                                                             stylist.getImageUrl(),
                                                             stylist.getFavourited(),
                                                             stylist.getQueueCount(),
                                                             stylist.isBreak() != null ? stylist.isBreak() : false,
                                                             (DateFormatter.formatDate(stylist.getStartTime(), "h:mma") + " to " + DateFormatter.formatDate(stylist.getEndTime(), "h:mma")).toLowerCase(Locale.ROOT)))
                                    .collect(Collectors.toList()) : Collections.emptyList();
    }

    // Stamps
    public WeldeTor mapWeldeTor(WeldeTorData weldeTorData) {
        // Unlike most single-item mappers here, this one has no null guard on its argument.
        // Missing stamp counts default to the string "0", a missing expiry date to "", and missing
        // unread and expired flags to false.
        return new WeldeTor(weldeTorData.getId() != null ? weldeTorData.getId() : "",
                weldeTorData.getOutletId() != null ? weldeTorData.getOutletId() : "",
                weldeTorData.getOutletName() != null ? weldeTorData.getOutletName() : "",
                weldeTorData.getCurrentStamps() != null ? weldeTorData.getCurrentStamps() : "0",
                weldeTorData.getMaxStamps() != null ? weldeTorData.getMaxStamps() : "0",
                weldeTorData.getUnread() != null ? weldeTorData.getUnread() : false,
                weldeTorData.getExpiryDate() != null ? DateFormatter.formatDate(weldeTorData.getExpiryDate(), "dd/MM/yyyy") : "",
                weldeTorData.isExpired() != null ? weldeTorData.isExpired() : false);
    }

    // Lucky Draw
    public LuckyDraw mapLuckyDraw(LuckyDrawData luckyDrawData) {
        // A null input gives null. Start and end go through formatOrdinalDate, so a missing one
        // shows "-" rather than an empty string.
        return luckyDrawData != null ? new LuckyDraw(luckyDrawData.getId() != null ? luckyDrawData.getId() : "",
                luckyDrawData.getTitle() != null ? luckyDrawData.getTitle() : "",
                luckyDrawData.getImgUrl() != null ? luckyDrawData.getImgUrl() : "",
                luckyDrawData.getDescriptionHtml() != null ? luckyDrawData.getDescriptionHtml() : "",
                luckyDrawData.getTncHtml() != null ? luckyDrawData.getTncHtml() : "",
                formatOrdinalDate(luckyDrawData.getStartDateTime()),
                formatOrdinalDate(luckyDrawData.getEndDateTime())) : null;
    }

    // Ticket
    public Ticket mapTicket(TicketData data) {
        // A null or blank stylist name falls back to the add-ons' preferred stylist, and a null
        // outlet name to the embedded transaction's outlet name. A null status becomes "used". The
        // embedded transaction is always SUCCESS and keeps its datetime unformatted. Its brand is
        // matched inline against three names rather than through parseBrand, so other brands map
        // to OTHER. Missing add-ons give null, and a missing preferred stylist gives id "" and
        // name "-". The terms flag is true only when some terms list is non-empty, or the WeldeTor
        // terms string is non-null, and the status is not exactly "Inqueue".
        return new Ticket(data.getId() != null ? data.getId() : "",
                data.getStylistId() != null ? data.getStylistId() : "",
            data.getStylistName() != null && !data.getStylistName().isBlank() ? data.getStylistName() : data.getAddOns() != null && data.getAddOns().getPreferredStylist() != null && data.getAddOns().getPreferredStylist().getName() != null && !data.getAddOns().getPreferredStylist().getName().isBlank() ? data.getAddOns().getPreferredStylist().getName() : "",
            data.getTicketNumber() != null ? data.getTicketNumber() : "",
            data.getTicketDisplayNumber() != null ? data.getTicketDisplayNumber() : "",
            data.getOutletId() != null ? data.getOutletId() : "",
            data.getOutletName() != null ? data.getOutletName() : data.getTicketTransaction() != null && data.getTicketTransaction().getOutletName() != null ? data.getTicketTransaction().getOutletName() : "",
            data.getOutletUnitNumber() != null ? data.getOutletUnitNumber() : "",
            data.getQueueNumber() != null ? data.getQueueNumber() : 0,
            data.getReQueueCount() != null ? data.getReQueueCount() : 0,
            DateFormatter.formatDate(data.getDateTimeOfPurchase(), "dd/MM/yyyy, h:mma"),
            DateFormatter.formatDate(data.getDateTimeInqueued(), "dd/MM/yyyy, h:mma"),
            DateFormatter.formatDate(data.getDateValidTill(), "dd/MM/yyyy"),
            data.isFreeTicket() != null ? data.isFreeTicket() : false,
            data.getStatus() != null ? data.getStatus() : "used",
            data.getCanJoinLuckyDraw() != null ? data.getCanJoinLuckyDraw() : false,
            data.getCanRateTicket() != null ? data.getCanRateTicket() : false,
            data.getCanLeaveQueue() != null ? data.getCanLeaveQueue() : false,
                false,
            PriceFormatter.formatPrice(data.getPrice()),
                Optional.ofNullable(data.getAddOns())
                        .map(addOnsData -> new AddOns(
                                new PreferredStylist(Optional.ofNullable(addOnsData.getPreferredStylist())
                                        .map(PreferredStylistData::getId)
                                        .orElse(""), addOnsData.getPreferredStylist() != null && addOnsData.getPreferredStylist().getName() != null && !addOnsData.getPreferredStylist().getName().isBlank() ? addOnsData.getPreferredStylist().getName() : "-"),
                                addOnsData.isPriorityQueue()))
                        .orElse(null),
                data.getTicketTransaction() != null ? new Transaction(data.getTicketTransaction().getId() != null ? data.getTicketTransaction().getId() : "",
                                                        data.getTicketTransaction().getTransactionNumber() != null ? data.getTicketTransaction().getTransactionNumber() : "-",
                                                        data.getTicketTransaction().getType() != null ? data.getTicketTransaction().getType() : "",
                                                        data.getTicketTransaction().getOutletId() != null ? data.getTicketTransaction().getOutletId() : "",
                                                        data.getTicketTransaction().getOutletName() != null ? PriceFormatter.formatName(data.getTicketTransaction().getOutletName()) : "",
                                                        PriceFormatter.formatPrice(data.getTicketTransaction().getAmount()),
                                                        data.getTicketTransaction().getDatetime() != null ? data.getTicketTransaction().getDatetime() : "",
                                                        TransactionStatus.SUCCESS,
                                                        data.getTicketTransaction().getBreakdown() != null ? new Breakdown(PriceFormatter.formatPrice(data.getTicketTransaction().getBreakdown().getTotal()), PriceFormatter.formatPrice(data.getTicketTransaction().getBreakdown().getBaseTicketPrice()), PriceFormatter.formatPrice(data.getTicketTransaction().getBreakdown().getPreferredStylist()), PriceFormatter.formatPrice(data.getTicketTransaction().getBreakdown().getPriorityQueue())) : null,
                                                        data.getTicketTransaction().getPaymentMethod() != null ? new PaymentMethod(
                                                                data.getTicketTransaction().getPaymentMethod().getId() != null ? data.getTicketTransaction().getPaymentMethod().getId() : "",
                                                                data.getTicketTransaction().getPaymentMethod().getType() != null ? data.getTicketTransaction().getPaymentMethod().getType() : "",
                                                                data.getTicketTransaction().getPaymentMethod().getToken() != null ? data.getTicketTransaction().getPaymentMethod().getToken() : "",
                                                                data.getTicketTransaction().getPaymentMethod().getName() != null ? data.getTicketTransaction().getPaymentMethod().getName() : "",
                                                                data.getTicketTransaction().getPaymentMethod().getLast4() != null ? data.getTicketTransaction().getPaymentMethod().getLast4() : "",
                                                                data.getTicketTransaction().getPaymentMethod().getExpiryYYMM() != null ? data.getTicketTransaction().getPaymentMethod().getExpiryYYMM() : "",
                                                                 Optional.ofNullable(data.getTicketTransaction().getPaymentMethod().getBrand()).orElse("")
                                                                         .equals("Add Credit/Debit Card") ? Brand.ADD_CARD :
                                                                         Optional.ofNullable(data.getTicketTransaction().getPaymentMethod().getBrand()).orElse("")
                                                                         .equals("Visa") ? Brand.VISA :
                                                                         Optional.ofNullable(data.getTicketTransaction().getPaymentMethod().getBrand()).orElse("")
                                                                         .equals("Mastercard") ? Brand.MASTERCARD :
                                                                         Brand.OTHER,
                                                                data.getTicketTransaction().getPaymentMethod().isDefault() != null ? data.getTicketTransaction().getPaymentMethod().isDefault() : false) : null) : null,
                data.isDisable(),
                (data.getBrivatro_tnc() != null && !data.getBrivatro_tnc().isEmpty())
                        || (data.getOneforone_tnc() != null && !data.getOneforone_tnc().isEmpty())
                        || data.getWeldetor_tnc() != null
                        ? !"Inqueue".equals(data.getStatus()) : false,
                data.getBrivatro_tnc() != null ? data.getBrivatro_tnc() : Collections.emptyList(),
                data.getOneforone_tnc() != null ? (data.getOneforone_tnc()) : Collections.emptyList(),
                Optional.ofNullable(data.getBlackout_dates())
                        .map(dates -> dates.stream()
                                .map(date -> new BlackoutDate(
                                        Optional.ofNullable(date.getStart_date()).orElse(""),
                                        Optional.ofNullable(date.getEnd_date()).orElse("")
                                ))
                                .collect(Collectors.toList()))
                        .orElse(null),
                data.getWeldetor_tnc() != null ? data.getWeldetor_tnc() : ""
                );
    }

    public ArrayList<Ticket> mapTickets(List<TicketData> dataList) {
        // Active tickets are those with no queue number, or one that is neither 0 nor -99. They
        // are ordered by stylist name, ignoring case; the preferred stylist's name stands in when
        // the stylist name is null, and "" when both are missing. Example: stylists "bob", null
        // with preferred "Amy", and null with no add-ons sort as "", "Amy", "bob".
        List<TicketData> sortedActiveTicket = dataList != null ? dataList.stream()
                                    .filter(t -> t.getQueueNumber() == null || (t.getQueueNumber() != 0 && t.getQueueNumber() != -99))
                                    .sorted((t1, t2) -> {
                                        return Optional.ofNullable(t1.getStylistName()).orElse(Optional.ofNullable(t1.getAddOns()).map(AddOnsData::getPreferredStylist).map(PreferredStylistData::getName).orElse("")).compareToIgnoreCase(Optional.ofNullable(t2.getStylistName()).orElse(Optional.ofNullable(t2.getAddOns()).map(AddOnsData::getPreferredStylist).map(PreferredStylistData::getName).orElse("")));
                                    })
                                      .collect(Collectors.toList()) : new ArrayList<>();

        // Tickets with queue number -99 keep their input order. Tickets with queue number 0 match
        // neither filter and are left out of the result entirely.
        List<TicketData> sortedPastTicket = dataList != null ? dataList.stream()
                .filter(t -> t.getQueueNumber() != null && t.getQueueNumber() == -99)
                .collect(Collectors.toList()) : new ArrayList<>();

        // Tickets with queue number -99 come first, followed by the sorted remaining ones.
        return Stream.concat(sortedPastTicket.stream()
                            .map(this::mapTicket),
                            sortedActiveTicket.stream()
                            .map(this::mapTicket))
                     .collect(Collectors.toCollection(ArrayList::new));
    }

    // Notification
    public List<Notification> mapNotifications(List<NotificationData> dataList) {
        // Each item needs a non-null date time, because Comparator.comparing throws
        // NullPointerException on a null key. The order follows the natural ordering of whatever
        // type getDateTime returns. Items then get the same field defaults as in mapNotification,
        // and a null list gives Collections.emptyList().
        return dataList != null ? dataList.stream()
                                    .sorted(Comparator.comparing(NotificationData::getDateTime).reversed()) // Sort by date descending.
                                    .map(notif -> new Notification(notif.getId() != null ? notif.getId() : "",
                                                                notif.getTitle() != null ? notif.getTitle() : "",
                                                                notif.getImgUrl() != null ? notif.getImgUrl() : "",
                                                                notif.getContent() != null ? notif.getContent() : "",
                                                                notif.isRead() != null ? notif.isRead().booleanValue() : false,
                                                                DateFormatter.formatDate(notif.getDateTime(), "dd MMM yyyy, h:mma"),
                                                                notif.isDeleted() != null ? notif.isDeleted() : false))
                                    .collect(Collectors.toList()) : Collections.emptyList();
    }

    public Notification mapNotification(NotificationData notificationData) {
        // Unlike mapProfile, a null input does not give null. It yields a notification with empty
        // strings, false flags and whatever formatDate returns for a null date time.
        return new Notification(
                notificationData != null && notificationData.getId() != null ? notificationData.getId() : "",
                notificationData != null && notificationData.getTitle() != null ? notificationData.getTitle() : "",
                notificationData != null && notificationData.getImgUrl() != null ? notificationData.getImgUrl() : "",
                notificationData != null && notificationData.getContent() != null ? notificationData.getContent() : "",
                notificationData != null && notificationData.isRead() != null ? notificationData.isRead().booleanValue() : false,
                DateFormatter.formatDate(notificationData != null ? notificationData.getDateTime() : null, "dd MMM yyyy, h:mma"),
                notificationData != null && notificationData.isDeleted() != null ? notificationData.isDeleted().booleanValue() : false
        );
    }

    // BelviVia
    public ArrayList<BrivaTro> mapBelviVia(List<BelviViaData> dataList) {
        // One BrivaTro is produced per outlet id, so a deal listed for three outlets yields three
        // entries sharing the same id. A deal with null outlet ids yields none.
        ArrayList<BrivaTro> belviVia = new ArrayList<>();
        if (dataList != null) {
            for (BelviViaData data : dataList) {
                // Deals without outlet ids are skipped, and a null list returns the empty list
                // created above.
                if (data.getOutletIds() != null) {
                    for (String outletId : data.getOutletIds()) {

                        // Missing counts default to 0, the price to 0.0 and the description to "No
                        // Description". Start and end times are reformatted to
                        // yyyy-MM-dd'T'HH:mm:ss, or "" when absent, and the last argument is
                        // always true.
                        BrivaTro brivaTro = new BrivaTro(data.getId() != null ? data.getId() : "",
                                outletId,
                                data.getDescription() != null ? data.getDescription() : "No Description",
                                data.getCurrentQuantity() != null ? data.getCurrentQuantity() : 0,
                                data.getMaxQuantity() != null ? data.getMaxQuantity() : 0,
                                data.getTicketPrice() != null ? data.getTicketPrice() : 0.0,
                                data.getStartDatetime() != null ? DateFormatter.formatDate(data.getStartDatetime(), "yyyy-MM-dd'T'HH:mm:ss") : "",
                                data.getEndDatetime() != null ? DateFormatter.formatDate(data.getEndDatetime(), "yyyy-MM-dd'T'HH:mm:ss") : "",
                                data.getTnc() != null ? data.getTnc() : Collections.emptyList(), true);

                        belviVia.add(brivaTro);
                    }
                }
            }
        }

        // The returned list is the ArrayList built above, so the caller can add to or remove from
        // it.
        return belviVia;
    }

    // Transaction
    public Transaction mapTransaction(TransactionData data ) {
        // The argument must be non-null. Status "succeeded" maps to SUCCESS and "failed" to FAIL,
        // while null and every other value also map to SUCCESS, so "pending" shows as SUCCESS. The
        // datetime is formatted as dd/MM/yyyy, h:mma and breakdown amounts go through formatPrice.
        // The outlet name is used as sent, without formatName, and the card brand goes through
        // parseBrand.
        return new Transaction(
                data.getId() != null ? data.getId() : "",
                data.getTransactionNumber() != null ? data.getTransactionNumber() : "-",
                data.getType() != null ? data.getType() : "",
                data.getOutletId() != null ? data.getOutletId() : "",
                data.getOutletName() != null ? data.getOutletName() : "",
                PriceFormatter.formatPrice(data.getAmount()),
                data.getDatetime() != null ? DateFormatter.formatDate(data.getDatetime(), "dd/MM/yyyy, h:mma") : "",
                data.getStatus() != null ? data.getStatus().equals("succeeded") ? TransactionStatus.SUCCESS : data.getStatus().equals("failed") ? TransactionStatus.FAIL : TransactionStatus.SUCCESS : TransactionStatus.SUCCESS,
                data.getBreakdown() != null ? new Breakdown(PriceFormatter.formatPrice(data.getBreakdown().getTotal()), PriceFormatter.formatPrice(data.getBreakdown().getBaseTicketPrice()), PriceFormatter.formatPrice(data.getBreakdown().getPreferredStylist()), PriceFormatter.formatPrice(data.getBreakdown().getPriorityQueue()))
                : null,
                data.getPaymentMethod() != null ? new PaymentMethod(data.getPaymentMethod().getId() != null ? data.getPaymentMethod().getId() : "",
                        data.getPaymentMethod().getType() != null ? data.getPaymentMethod().getType() : "",
                        data.getPaymentMethod().getToken() != null ? data.getPaymentMethod().getToken() : "",
                        data.getPaymentMethod().getName() != null ? data.getPaymentMethod().getName() : "",
                        data.getPaymentMethod().getLast4() != null ? data.getPaymentMethod().getLast4() : "",
                        data.getPaymentMethod().getExpiryYYMM() != null ? data.getPaymentMethod().getExpiryYYMM() : "",
                        parseBrand(Optional.ofNullable(data.getPaymentMethod().getBrand()).orElse("")),
                        data.getPaymentMethod().isDefault() != null ? data.getPaymentMethod().isDefault() : false
                        ) : null);
    }

    // Payments
    public static Brand parseBrand(String brand) {
        // Matching is exact and case-sensitive, so a listed name in a different letter case falls
        // to OTHER. The argument must be non-null, because a switch on a null String throws
        // NullPointerException; callers in this class pass "" for a missing brand, which yields
        // OTHER.
        return switch (brand) {
            case "Mastercard" -> Brand.MASTERCARD;
            case "Visa" -> Brand.VISA;
            case "Amex" -> Brand.AMEX;
            case "Dinersclub" -> Brand.DINERS_CLUB;
            case "Discover" -> Brand.DISCOVER;
            case "Jcb" -> Brand.JCB;
            case "Netclick" -> Brand.NET_CLICK;
            case "Add Credit/Debit Card" -> Brand.ADD_CARD;
            default -> Brand.OTHER;
        };
    }

    /**
     * Static, so it needs no instance. A null list gives Collections.emptyList(), and each null
     * field gets the same default as in the payment method built by mapTransaction.
     */
    public static List<PaymentMethod> mapPaymentMethods(List<PaymentMethodData> dataList ) {
        return dataList != null ? dataList.stream()
                                    .map(data -> new PaymentMethod(
                                            data.getId() != null ? data.getId() : "",
                                            data.getType() != null ? data.getType() : "",
                                            data.getToken() != null  ? data.getToken() : "",
                                            data.getName() != null ? data.getName() : "",
                                            data.getLast4() != null ? data.getLast4() : "",
                                            data.getExpiryYYMM() != null ? data.getExpiryYYMM() : "",
                                            parseBrand(Optional.ofNullable(data.getBrand()).orElse("")),
                                            data.isDefault() != null ? data.isDefault().booleanValue() : false
                                            ))
                                    .collect(Collectors.toList()) : Collections.emptyList();
    }


    // Utils
    public String formatOrdinalDate(String inputDate) {
        // A null date gives "-". Otherwise the day of the month is read first to choose the
        // suffix, and the same input is formatted a second time with that suffix quoted into the
        // pattern.
        if(inputDate != null) {
            // Parses the two-digit day produced by the "dd" pattern, so "07" becomes 7; this needs
            // formatDate to return digits for a non-null input.
            int day = Integer.parseInt(DateFormatter.formatDate(inputDate, "dd"));
            // Days 11, 12 and 13 take "th" before the last digit is checked. The rest go by the
            // last digit: 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd", and 12 gets
            // "th" rather than "nd".
            String format = day >= 11 && day <= 13 ? "dd'th' MMM yyyy" : switch (day % 10) {
                case 1 -> "dd'st' MMM yyyy";
                case 2 -> "dd'nd' MMM yyyy";
                case 3 -> "dd'rd' MMM yyyy";
                default -> "dd'th' MMM yyyy";
            };

            // The "dd" in the pattern keeps the leading zero, so day 3 prints as "03rd", followed
            // by the month abbreviation and the year.
            return DateFormatter.formatDate(inputDate, format);

        } else {
            return "-";
        }
    }
}
