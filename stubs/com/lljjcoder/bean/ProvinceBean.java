// Stand-in for citypicker's ProvinceBean (crazyandcoder/citypicker), which Maven Central does not serve.
package com.lljjcoder.bean;

import java.util.List;

/** A province of the app's asset address.json: {"name":..., "children":[cities]}. */
public class ProvinceBean {
    private String name;
    private List<CityBean> children;

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }
}
