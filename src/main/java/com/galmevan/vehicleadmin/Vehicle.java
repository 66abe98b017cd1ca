/*
 * Holds one record of strings for drivers, vehicles, rides, SOS status and entries (the en_
 * fields), filled through one of three constructors or the setters. The five-argument constructor
 * spreads its arguments over the driver, vehicle, ride and entry fields at once, so one call fills
 * the getters of every group. The list screen builds vehicles this way, and the adapter reads the
 * v_ fields. The class is Serializable because the adapter passes a whole list of these as an
 * Intent extra to the details screen.
 */
package com.galmevan.vehicleadmin;

import java.io.Serializable;

public class Vehicle implements Serializable {
/**
 * Fields are package-private strings with no defaults, so a field that no constructor sets stays
 * null until its setter runs. Statuses are kept as text such as "1" and "0".
 */
String d_id,d_name,d_img,d_phone,d_mail,d_status,v_id,v_name,v_img,v_num,v_status;
String r_id,r_date,r_src,r_dest,r_status,sos_status,en_sub,en_msg,en_id,en_status,en_date,rides,vehicles,d_totrides;

    public Vehicle() {

    }

    /**
     * Fills only the ride fields and sos_status; the driver, vehicle and entry fields stay null.
     */
    public Vehicle(String r_id, String r_date, String r_src, String r_dest, String r_status,String sos_status) {
        this.r_id = r_id;
        this.r_date = r_date;
        this.r_src = r_src;
        this.r_dest = r_dest;
        this.r_status = r_status;
        this.sos_status=sos_status;

    }
    /**
     * The arguments are (vehicles, rides), so swapping them at a call site silently swaps the two
     * stored values.
     */
    public Vehicle(String vehicles, String rides){
        this.rides = rides;
        this.vehicles = vehicles;
    }

    /**
     * Copies the same five values into several groups so that their getters agree. For example,
     * new Vehicle(id, name, x, mail, "1") gives getV_id() == id, getV_num() == x, getR_src() == x
     * and getEn_msg() == mail, and "1" as d_status, v_status, r_status, en_status and d_totrides.
     * d_img, v_img, en_id, en_date and sos_status stay null.
     */
    public Vehicle(String d_id, String d_name, String d_phone, String d_mail, String d_status) {
        this.d_id = d_id;
        this.d_name = d_name;
        this.d_phone = d_phone;
        this.d_mail = d_mail;
        this.d_status = d_status;
        // The copies are made once here and are independent afterwards: a later setD_status does
        // not change v_status.
        this.v_id = d_id;
        this.v_name = d_name;
        this.v_num = d_phone;
        this.v_status = d_status;
        this.r_id = d_id;
        this.r_date = d_name;
        this.r_src = d_phone;
        this.r_dest = d_mail;
        this.r_status = d_status;
        this.en_sub = d_phone;
        this.en_msg = d_mail;
        this.en_status = d_status;
        this.d_totrides =d_status;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getD_img() {
        return d_img;
    }

    public void setD_img(String d_img) {
        this.d_img = d_img;
    }

    public String getD_phone() {
        return d_phone;
    }

    public void setD_phone(String d_phone) {
        this.d_phone = d_phone;
    }

    public String getD_mail() {
        return d_mail;
    }

    public void setD_mail(String d_mail) {
        this.d_mail = d_mail;
    }

    public String getD_status() {
        return d_status;
    }

    public void setD_status(String d_status) {
        this.d_status = d_status;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_img() {
        return v_img;
    }

    public void setV_img(String v_img) {
        this.v_img = v_img;
    }

    public String getV_num() {
        return v_num;
    }

    public void setV_num(String v_num) {
        this.v_num = v_num;
    }

    public String getV_status() {
        return v_status;
    }

    public void setV_status(String v_status) {
        this.v_status = v_status;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getR_date() {
        return r_date;
    }

    public void setR_date(String r_date) {
        this.r_date = r_date;
    }

    public String getR_src() {
        return r_src;
    }

    public void setR_src(String r_src) {
        this.r_src = r_src;
    }

    public String getR_dest() {
        return r_dest;
    }

    public void setR_dest(String r_dest) {
        this.r_dest = r_dest;
    }

    public String getR_status() {
        return r_status;
    }

    public void setR_status(String r_status) {
        this.r_status = r_status;
    }

    public String getSos_status() {
        return sos_status;
    }

    public void setSos_status(String sos_status) {
        this.sos_status = sos_status;
    }

    public String getEn_sub() {
        return en_sub;
    }

    public void setEn_sub(String en_sub) {
        this.en_sub = en_sub;
    }

    public String getEn_msg() {
        return en_msg;
    }

    public void setEn_msg(String en_msg) {
        this.en_msg = en_msg;
    }

    public String getEn_id() {
        return en_id;
    }

    public void setEn_id(String en_id) {
        this.en_id = en_id;
    }

    public String getEn_status() {
        return en_status;
    }

    public void setEn_status(String en_status) {
        this.en_status = en_status;
    }

    public String getEn_date() {
        return en_date;
    }

    public void setEn_date(String en_date) {
        this.en_date = en_date;
    }

    public String getRides() {
        return rides;
    }

    public void setRides(String rides) {
        this.rides = rides;
    }

    public String getVehicles() {
        return vehicles;
    }

    public void setVehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    public String getD_totrides() {
        return d_totrides;
    }

    public void setD_totrides(String d_totrides) {
        this.d_totrides = d_totrides;
    }
}
