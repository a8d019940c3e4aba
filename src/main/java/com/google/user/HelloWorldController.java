/*
 * Maps several URL patterns to view names and fills the model that those views render.
 */
package com.google.user;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HelloWorldController {

    /**
     * The wildcard pattern also catches URLs such as /hello-test.htm, all of which get the same
     * view and message.
     */
    @RequestMapping({"/helloworld.htm", "hello*.htm"})
    public ModelAndView helloWorld() {
        return new ModelAndView("helloworld", "message", "KKKKK");
    }

    @RequestMapping("/root.htm")
    public ModelAndView root() {
        return new ModelAndView("root");
    }

    /**
     * The path segment after /yourname/ is bound as name: /yourname/test puts "test" in the model
     * under "name".
     */
    @RequestMapping(value = "/yourname/{name}", method = RequestMethod.GET)
    public String yourName(@PathVariable String name, ModelMap model) {
        model.addAttribute("name", name);
        return "yourname";
    }

}
