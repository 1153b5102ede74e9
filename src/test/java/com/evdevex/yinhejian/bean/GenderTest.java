/*
 * Checks that Gson reads the server's gender codes into Gender and writes 保密 back as an empty
 * string.
 */
package com.evdevex.yinhejian.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class GenderTest {
    private final Gson gson = new Gson();

    @Test
    public void readsTheServersCodesAndWritesOnlyTheValue() {
        assertEquals(Gender.男, gson.fromJson("\"1\"", Gender.class));
        assertEquals(Gender.女, gson.fromJson("\"2\"", Gender.class));
        assertEquals(Gender.保密, gson.fromJson("\"0\"", Gender.class));
        // An empty code also reads as 保密.
        assertEquals(Gender.保密, gson.fromJson("\"\"", Gender.class));
        assertEquals("\"\"", gson.toJson(Gender.保密));
    }
}
