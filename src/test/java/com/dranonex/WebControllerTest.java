/*
 * Drives the web layer through MockMvc against the full Spring context, checking the form page,
 * its validation error path and the redirect to results.
 */
package com.dranonex;

import static org.hamcrest.Matchers.stringContainsInOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WebControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void formShowsNamesAndCities() throws Exception {
        // stringContainsInOrder needs each fragment to appear after the previous one, so both name
        // fields must come before the cities, in this city order.
        mvc.perform(get("/")).andExpect(content().string(stringContainsInOrder(
                "name=\"firstName\"", "name=\"lastName\"", "Ottawa", "Toronto", "Montreal", "Halifax")));
    }

    @Test
    void invalidPostShowsFormAgain() throws Exception {
        // An empty firstName fails validation, so the form is rendered again with the error
        // message and the submitted lastName kept.
        mvc.perform(post("/").param("firstName", "").param("lastName", "Lee"))
                .andExpect(content().string(stringContainsInOrder("must not be empty", "value=\"Lee\"", "Halifax")));
    }

    @Test
    void validPostShowsNamesOnResults() throws Exception {
        // A valid post is expected to redirect with both names as query parameters rather than
        // render a page directly.
        mvc.perform(post("/").param("firstName", "Ann").param("lastName", "Lee"))
                .andExpect(redirectedUrl("/results?firstName=Ann&lastName=Lee"));
        mvc.perform(get("/results?firstName=Ann&lastName=Lee"))
                .andExpect(content().string(stringContainsInOrder("Ann", "Lee")));
    }
}
