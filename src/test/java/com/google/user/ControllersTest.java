/*
 * Drives the web controllers through MockMvc built on the servlet's Spring XML context, checking
 * statuses, headers, bodies, the handler method chosen, views and model attributes. Each test gets
 * a fresh MockMvc from setUp. Page checks go through page, which also asserts the JSP file exists
 * on disk, because forwardedUrl only compares the path string and a missing JSP would otherwise
 * pass.
 */
package com.google.user;

import static org.hamcrest.CoreMatchers.instanceOf;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs the controllers through the Spring configuration that web.xml loads.
 */
@RunWith(SpringRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-servlet.xml")
public class ControllersTest {

    @Autowired
    private WebApplicationContext context;

    private MockMvc mvc;

    @Before
    public void setUp() {
        // Built per test from the injected context, so requests pass through the mappings and
        // converters the XML configuration defines.
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @Test
    public void somethingAnswersCreatedAndLogsTheHeader() throws Exception {
        // The handler's log line goes to standard output, so output is captured here and searched
        // after the request.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true));
        try {
            mvc.perform(put("/something").header("myheader", "abc"))
                    .andExpect(status().isCreated())
                    .andExpect(header().string("MyResponseHeader", "MyValue"))
                    .andExpect(content().string("Hello World"));
        } finally {
            // Restored in finally so a failed expectation does not leave later tests writing into
            // the buffer.
            System.setOut(console);
        }
        // Checked after restoring the console, so a failure still prints normally.
        assertTrue(out.toString().contains("request header(myheader) : abc"));
    }

    @Test
    public void empswebAnswersTheEmployeesAsJson() throws Exception {
        String json = "[{\"id\":\"1\",\"name\":\"kim\"}]";
        // Without an Accept header getEmp answers.
        mvc.perform(get("/empsweb"))
                .andExpect(handler().methodName("getEmp"))
                .andExpect(content().string(json));
        // Asking for application/json selects getEmpHeaderJson instead, yet both must give the
        // same array.
        mvc.perform(get("/empsweb").header("Accept", "application/json"))
                .andExpect(handler().methodName("getEmpHeaderJson"))
                .andExpect(content().string(json));
    }

    @Test
    public void eachPageGivesItsViewAndModel() throws Exception {
        page("/helloworld.htm", "helloworld").andExpect(model().attribute("message", "KKKKK"));
        page("/hello-there.htm", "helloworld").andExpect(model().attribute("message", "KKKKK"));
        page("/root.htm", "root");
        page("/yourname/ann", "yourname").andExpect(model().attribute("name", "ann"));
        // The query value must reach the model as the integer 7, not the string "7".
        page("/req.htm?id=7", "id-value").andExpect(model().attribute("id", 7));
        // The model carries a controller instance under classname, checked only by its type.
        page("/maintenance.htm", "maintenance")
                .andExpect(model().attribute("classname", instanceOf(MaintenanceController.class)));
        page("/welcome.htm", "welcome")
                .andExpect(model().attribute("classname", instanceOf(WelcomeController.class)));
        page("/welcome-back.htm", "welcome");
    }

    @Test
    public void reqRefusesANonNumericId() throws Exception {
        // Binding abc to the numeric id fails, which must answer 400 rather than render a view.
        mvc.perform(get("/req.htm?id=abc")).andExpect(status().isBadRequest());
    }

    /** Requests a page and checks the JSP its view resolves to is there to render it. */
    private ResultActions page(String url, String view) throws Exception {
        String jsp = "/WEB-INF/jsp/" + view + ".jsp";
        // The path is the assertion message, so a failure names the missing JSP.
        assertTrue(jsp, new File("src/main/webapp" + jsp).isFile());
        return mvc.perform(get(url)).andExpect(status().isOk()).andExpect(forwardedUrl(jsp));
    }
}
