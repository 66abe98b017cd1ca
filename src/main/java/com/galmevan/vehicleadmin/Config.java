/*
 * Holds only static final strings and no methods. The endpoint URLs are each a script name
 * appended to the single base address doamin_name, so editing that base moves every endpoint at
 * once. The remaining constants are key names: a shared-preferences file name with keys for it,
 * and a long set of field names. Several of these keys share the same text, so they are
 * interchangeable wherever they are used.
 */
package com.galmevan.vehicleadmin;

public class Config {

    /**
     * Base address for every *_URL constant below. Each of them is a compile-time constant built
     * by concatenation, so a changed base needs every class using them rebuilt.
     */
    public static final String doamin_name = "https://api.example/demo/food-ordering-client/restapi/driver/";
    /**
     * Every endpoint is the base plus a PHP script name. For example, LOGIN_URL resolves to the
     * base followed by "login.php".
     */
    public static final String USERREG_URL = doamin_name + "register.php";
    public static final String LOGIN_URL = doamin_name + "login.php";
    public static final String HOME_URL = doamin_name + "home.php";
    public static final String NEW_RIDES_URL = doamin_name + "new-deliveries.php";
    public static final String FORGOTPWD_URL = doamin_name + "forgotpassword.php";
    public static final String OTP_VERIFY_URL = doamin_name + "otp-verify.php";
    public static final String PASSWORDUPDATE_URL = doamin_name + "changepassword.php";
    public static final String MANAGE_VEHICLE_URL = doamin_name + "manage_profileedit.php";
    public static final String REGISTER2_URL = doamin_name + "managelicence.php";
    public static final String MY_RIDES_URL = doamin_name + "my-deliveries.php";
    public static final String STATUS_UPDATE_URL = doamin_name + "availability.php";
    public static final String AMT_CAL_URL = doamin_name + "amount_calculation.php";
    public static final String RIDE_ACCEPT_URL = doamin_name + "accept-delivery.php";
    public static final String EDITPROFILE_URL = doamin_name + "editprofile.php";
    public static final String PROFILE_URL = doamin_name + "viewprofile.php";
    public static final String EDITPHOTO_URL = doamin_name + "photo-edit.php";
    public static final String VIEW_VEHICAL_DETAILS_URL = doamin_name + "viewlicence.php";
    /**
     * Despite its name, this constant resolves to the contact-us.php script, not a tracking
     * script.
     */
    public static final String TRACKING_URL = doamin_name + "contact-us.php";
    public static final String FAQ_URL = doamin_name + "faq.php";
    public static final String FAQ_RATE_URL = doamin_name + "faq_helpful.php";
    /**
     * Despite its name, this constant resolves to cab_list.php.
     */
    public static final String RATECARD_URL = doamin_name + "cab_list.php";
    public static final String COUNTRY_LIST_URL = doamin_name + "country-list.php";
    public static final String STATE_LIST_URL = doamin_name + "state-list.php";
    public static final String CITY_LIST_URL = doamin_name + "city-list.php";
    public static final String UPDATE_BANK_DETAILS_URL = doamin_name + "bank-details.php";
    public static final String CHECK_ORDER_STATUS_URL = doamin_name + "check-order-status.php";
    public static final String PAY_STATUS_URL = doamin_name + "viewpayment.php";


    /**
     * Key name "result", kept apart from the field keys below.
     */
    public static final String JSON_ARRAY="result";

    /**
     * KEY_EMAIL and UMAIL both hold "email", and KEY_PWD and UPWD both hold "pwd", so either
     * constant of each pair gives the same key.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PWD = "pwd";

    //Keys for Sharedpreferences
    //This would be the name of our shared preferences
    public static final String SHARED_PREF_NAME = "foodorder";

    /**
     * Key stored inside the preferences file named by SHARED_PREF_NAME. It only works together
     * with that file name.
     */
    public static final String LOGGEDIN_SHARED_PREF = "loggedin";

    /**
     * Second key in the same preferences file as LOGGEDIN_SHARED_PREF.
     */
    public static final String DID_SHARED_PREF = "did";

    public static final String NAME = "driver_name";
    public static final String NO = "number";
    public static final String DRI_PHONE = "phone_no";
    public static final String CPWD = "cpwd";

    public static final String BRAND = "brand";
    public static final String MODEL = "model";
    public static final String YEAR = "year";
    public static final String COLOR = "color";
    public static final String SEAT = "seats";

    /**
     * Several "hotel" constants map to "pickup_*" keys. The key text, not the constant name, is
     * what gets matched.
     */
    public static final String HOTEL_NAME = "pickup_name";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String STATE = "state";
    public static final String ZIP = "zip";

    public static final String ADMIN_NO = "admin_phone";

    public static final String CURRENCY = "currency";
    public static final String RAMT = "ride_amount";
    public static final String TDY_INCOME = "today_charge";
    public static final String TDY_RIDE = "today_deliveries";
    public static final String TOT_INCOME = "total_charge";
    public static final String TOT_RIDE = "total_deliveries";

    /**
     * DRIVER_ID ("driver_id") and DID_SHARED_PREF ("did") are different strings, so they are not
     * interchangeable.
     */
    public static final String DRIVER_ID = "driver_id";
    public static final String UID = "userid";
    public static final String UIMG = "profile_image";
    public static final String UFNAME = "fname";
    public static final String ULNAME = "lname";
    public static final String UMAIL = "email";
    public static final String UPWD = "pwd";
    public static final String UNAME = "username";
    public static final String UPHONENO = "phone";
    public static final String UADDR = "address";

    /**
     * Old and new password keys, distinct from UPWD ("pwd") and CPWD ("cpwd").
     */
    public static final String OPWD = "opwd";
    public static final String NPWD = "npwd";

    /**
     * Each document has an image key and a separate "_name" key, for example lfront and
     * lfront_name.
     */
    public static final String LFRONT = "lfront";
    public static final String LBACK = "lback";
    public static final String RCBOOK = "rcbook";
    public static final String LFRONT_NAME = "lfront_name";
    public static final String LBACK_NAME = "lback_name";
    public static final String RCBOOK_NAME = "rcbook_name";
    public static final String UIMGNAME = "imagename";

    public static final String ROUND = "roundtrip";
    public static final String RPICKUP = "pickup_location";
    public static final String RDROP = "drop_location";
    public static final String RDATE = "ride_date";

    /**
     * FCM_ID and FCM_PWD hold "fcm_id" and "fcm_password", which differ from the token key
     * "fcm_token".
     */
    public static final String FCM_TOKEN = "fcm_token";
    public static final String FCM_ID = "fcm_id";
    public static final String FCM_PWD = "fcm_password";
    public static final String STATUS = "status";

    public static final String DATE = "date";
    public static final String RTYPE = "ride_type";
    public static final String PTPAMT = "pointtopoint_fare";
    public static final String RENTAMT = "rental_fare";
    public static final String OUTAMT = "outstation_oneway";
    public static final String OUTROUNDAMT = "outstation_roundtrip";
    public static final String DRIVERAMT = "outstation_allowance";
    public static final String OUTWAITING = "outstation_waiting";
    public static final String WAIT_TIME = "waiting_time";
    public static final String WAITING = "waiting_charge";
    public static final String PRIVACY = "privacy";
    /**
     * RID ("ride_id") and RIDE_STATUS ("ride_status") share the "ride_" prefix, but each is a
     * separate key.
     */
    public static final String RID = "ride_id";
    public static final String OTP = "otp";
    public static final String KEY = "key";
    public static final String CAB_IMG = "logo_url";
    public static final String HOTEL_IMG = "pickup_logo";
    public static final String HOTEL_PHONE = "pickup_phone";
    public static final String PIC_LAT = "pickup_lat";
    public static final String PIC_LONG = "pickup_long";
    public static final String DROP_LAT = "drop_lat";
    public static final String DROP_LONG = "drop_long";
    public static final String CRT_LNG = "driver_curr_long";

    public static final String ACTIVE_STATUS = "active_status";
    public static final String AVAIL_STATUS = "availability_status";

    /**
     * PROF_URL holds "profile_image", the same text as UIMG, so both name one key.
     */
    public static final String PROF_URL = "profile_image";
    public static final String PROF_STATUS = "profile_status";
    public static final String INSURANCE_NAME = "insurance_name";
    public static final String INSURANCE = "insurance";
    public static final String RENTAL = "rental";

    public static final String RIDE_STATUS = "ride_status";
    /**
     * Bank detail keys. Their text, for example "ifsc_code", is what
     * UPDATE_BANK_DETAILS_URL-related code would have to match.
     */
    public static final String BANK = "bank_name";
    public static final String HOLDER = "holder_name";
    public static final String ACC_NUM = "account_no";
    public static final String BRANCH = "branch";
    public static final String IFSC = "ifsc_code";

}
