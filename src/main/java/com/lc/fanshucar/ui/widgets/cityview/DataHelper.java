/*
 * Loads the address tree from the address.json asset once, parses it with Gson into a list of
 * AddressBean, and keeps it in a static field so later calls return the same list without reading
 * the asset again. A failed read returns a new empty list and leaves the cache unset, so the next
 * call tries the asset again.
 */
package com.lc.fanshucar.ui.widgets.cityview;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    private static List<AddressBean> beans;

    public static List<AddressBean> getAddress(Context context) {
        if (beans == null) {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open("address.json"), "UTF-8");
                BufferedReader bufReader = new BufferedReader(inputStreamReader);
                String line = "";
                StringBuilder result = new StringBuilder();
                // readLine drops line breaks, so the lines are joined without them, which JSON
                // allows since whitespace between tokens is ignored.
                while ((line = bufReader.readLine()) != null)
                    result.append(line);
                inputStreamReader.close();
                bufReader.close();

                Gson gson = new Gson();
                // The anonymous TypeToken keeps the List<AddressBean> element type for Gson.
                Type type = new TypeToken<List<AddressBean>>() {
                }.getType();
                beans = gson.fromJson(result.toString(), type);

                return beans;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return new ArrayList<AddressBean>();
        }else {
            return beans;
        }

    }
}
