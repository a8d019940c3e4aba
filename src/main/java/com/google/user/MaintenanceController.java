/*
 * Renders the maintenance view and exposes the controller instance itself to it under the model
 * key "classname".
 */
package com.google.user;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class MaintenanceController {

    @RequestMapping("/maintenance.htm")
    public ModelAndView maintenance() {
        return new ModelAndView("maintenance", "classname", this);
    }

}
