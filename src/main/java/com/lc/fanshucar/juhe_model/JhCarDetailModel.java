/*
 * Car detail record with id, name and price, plus non-static inner holders for exterior and
 * interior colour.
 */
package com.lc.fanshucar.juhe_model;

public class JhCarDetailModel {
    public String id;
    public String name;
    public String price;
    public Body body;
    public Config internalconfig;

    public class Body{
        //外观颜色
        public String color;
    }

    public class Config{
        //内饰颜色
        public String interiorcolor;
    }
}
