/*
 * Renders the welcome view for /welcome.htm and any welcome*.htm URL, passing the controller
 * instance as "classname".
 */
package com.google.user;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class WelcomeController {

    @RequestMapping({"/welcome.htm", "welcome*.htm"})
    public ModelAndView welcome() {
        return new ModelAndView("welcome", "classname", this);
    }
}
