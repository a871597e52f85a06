// Stand-in for citypicker's CityBean (crazyandcoder/citypicker), which Maven Central does not serve.
package com.lljjcoder.bean;

import java.util.List;

/** A city of the app's asset address.json: {"name":..., "children":[districts]}. */
public class CityBean {
    private String name;
    private List<DistrictBean> children;

    public String getName() {
        return name;
    }

    public List<DistrictBean> getChildren() {
        return children;
    }
}
