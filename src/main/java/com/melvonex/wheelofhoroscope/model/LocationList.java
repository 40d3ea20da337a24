/*
 * Holds one row of the location_list table (id, device_id, lon, area, lat, all as strings) and
 * builds string maps describing save, get, getAll and delete requests. Each request builder starts
 * from getTableMap, which supplies the table name and a script name derived from it, then adds a
 * "type" key and the column keys that request needs.
 */
package com.melvonex.wheelofhoroscope.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * Unknown JSON properties are skipped during deserialization, so extra fields in a response do not
 * fail binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationList {
    /**
     * The file entry is built from this value, giving location_list.php.
     */
    private static String tableName = "location_list";

    /**
     * Fields start as empty strings, so toSave puts "" rather than null for any field never set.
     */
    private String id = "";
    private String device_id = "";
    private String lon = "";
    private String area = "";
    private String lat = "";
    
    // Column names of the location_list table
    public interface Column {
        String id = "id";
        String device_id = "device_id";
        String lon = "lon";
        String area = "area";
        String lat = "lat";
    }

    public LocationList() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getId() {
        return this.id;
    }

    public String getDevice_id() {
        return this.device_id;
    }

    public String getLon() {
        return this.lon;
    }

    public String getArea() {
        return this.area;
    }

    public String getLat() {
        return this.lat;
    }

    /**
     * Includes every column plus type "save", even when the id is still empty.
     */
    public HashMap<String, String> toSave() {
        HashMap<String, String> data = LocationList.getTableMap();
        data.put("type", "save");
        data.put(Column.id, this.id);
        data.put(Column.device_id, this.device_id);
        data.put(Column.lon, this.lon);
        data.put(Column.area, this.area);
        data.put(Column.lat, this.lat);

        return data;
    }

    /**
     * Filters only by device_id; no other column is sent.
     */
    public static HashMap<String, String> toGet(String deviceId) {
        HashMap<String, String> data = LocationList.getTableMap();
        data.put("type", "get");
        data.put(Column.device_id, deviceId);

        return data;
    }

    public static HashMap<String, String> toGetAll() {
        HashMap<String, String> data = LocationList.getTableMap();
        data.put("type", "getAll");

        return data;
    }

    public static HashMap<String, String> toDelete(String id) {
        HashMap<String, String> data = LocationList.getTableMap();
        data.put("type", "delete");
        data.put(Column.id, id);

        return data;
    }

    /**
     * A fresh map is made on each call, so builders add keys without affecting each other.
     */
    public static HashMap<String, String> getTableMap() {
        HashMap<String, String> data = new HashMap<>();
        data.put("table", tableName);
        data.put("file", tableName + ".php");

        return data;
    }

    public static String getTableName() {
        return tableName;
    }
}
