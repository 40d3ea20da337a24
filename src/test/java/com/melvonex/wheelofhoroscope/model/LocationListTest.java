/*
 * Checks that LocationList builds the request maps the web service expects and reads a reply row
 * with Jackson. Every expected map comes from the helper, which adds the table and file keys
 * common to all requests, then the given key/value pairs.
 */
package com.melvonex.wheelofhoroscope.model;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationListTest {

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        map.put("table", "location_list");
        map.put("file", "location_list.php");
        // Pairs alternate key then value; an odd count would index past the end.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void requestMaps() {
        LocationList row = new LocationList();
        row.setDevice_id("d1");
        row.setLat("51.5");
        row.setLon("-0.1");
        row.setArea("London");
        // id was never set, so toSave sends it as an empty string.
        assertEquals(map("type", "save", "id", "", "device_id", "d1", "lat", "51.5", "lon", "-0.1",
                "area", "London"), row.toSave());
        assertEquals(map("type", "get", "device_id", "d1"), LocationList.toGet("d1"));
        assertEquals(map("type", "getAll"), LocationList.toGetAll());
        assertEquals(map("type", "delete", "id", "3"), LocationList.toDelete("3"));
    }

    @Test
    public void readsReplyRowSkippingUnknownKeys() throws Exception {
        // The extra created key is skipped rather than rejected, while the known keys land in
        // their fields.
        LocationList row = new ObjectMapper().readValue("{\"id\":\"3\",\"device_id\":\"d1\",\"lat\":\"51.5\","
                + "\"lon\":\"-0.1\",\"area\":\"London\",\"created\":\"2026-12-16\"}", LocationList.class);
        assertEquals("3", row.getId());
        assertEquals("d1", row.getDevice_id());
        assertEquals("51.5", row.getLat());
        assertEquals("-0.1", row.getLon());
        assertEquals("London", row.getArea());
    }
}
