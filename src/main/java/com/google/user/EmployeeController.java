/*
 * Two controllers serve a fixed employee list as a response body, plus a raw-entity handler that
 * reads one request header and answers with a custom header and a 201 status. A form-style handler
 * copies an integer request parameter into the model and names a view for the view resolver to
 * render.
 */
package com.google.user;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class EmployeeController {

    /**
     * Matches GET /empsweb when the request's Accept header does not satisfy the stricter mapping
     * below. The returned list is written straight to the response by a message converter; no view
     * is rendered.
     */
    @RequestMapping(value = "/empsweb", method = RequestMethod.GET)
    public @ResponseBody List<Employee> getEmp() {
        List<Employee> li = new ArrayList<Employee>();
        li.add(new Employee("1", "kim"));
        return li;
    }

    /**
     * This mapping carries an extra Accept-header condition, so Spring prefers it over the plain
     * mapping when a client sends Accept: application/json. It builds the same one-element list.
     */
    @RequestMapping(value = "/empsweb", headers = "Accept=application/json", method = RequestMethod.GET)
    public @ResponseBody List<Employee> getEmpHeaderJson() {
        List<Employee> li = new ArrayList<Employee>();
        li.add(new Employee("1", "kim"));
        return li;
    }

    @RequestMapping("/something")
    public ResponseEntity<String> handle(HttpEntity<byte[]> requestEntity) throws UnsupportedEncodingException {
        // getFirst returns only the first value when the header repeats, and null when it is
        // missing, so the log line then prints "null".
        String requestHeader = requestEntity.getHeaders().getFirst("myheader");

        // log the request header
        System.out.println("request header(myheader) : " + requestHeader);


        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.set("MyResponseHeader", "MyValue");
        // No method is given on the mapping, so any HTTP method reaches here; every call returns
        // 201 with the fixed body.
        return new ResponseEntity<String>("Hello World", responseHeaders, HttpStatus.CREATED);
    }

    /**
     * The id parameter is required and must parse as an int: req.htm?id=7 puts 7 in the model,
     * while a missing or non-numeric id is rejected before the method runs.
     */
    @RequestMapping(value = "req.htm", method = RequestMethod.GET)
    public String setupForm(@RequestParam("id") int id, ModelMap model) {
        model.addAttribute("id", id);
        return "id-value";
    }
}
