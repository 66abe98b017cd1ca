package com.galmevan.vehicleadmin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelper {

    /**
     * Re-formats a date text from one SimpleDateFormat pattern to another, both read in UTC. Month
     * and day words are English, as the report's month spinner labels are.
     */
    public static String formateDateFromStringUTC(String inputFormat, String outputFormat, String inputDate) {
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        df_input.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        df_output.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df_output.format(df_input.parse(inputDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
