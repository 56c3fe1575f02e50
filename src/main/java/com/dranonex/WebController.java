/*
 * Handles a name form: GET on the root renders it, POST validates the submitted UserForm and
 * either shows the form again or redirects to /results, which renders the results view without a
 * handler method.
 */
package com.dranonex;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

@Controller
public class WebController implements WebMvcConfigurer {

    private static final Logger LOGGER = Logger.getLogger(WebController.class.getName());

    /**
     * Lets the redirect target resolve straight to its view, so no handler method is needed for
     * it.
     */
    public void addViewControllers(ViewControllerRegistry registry) {
        registry.addViewController("/results").setViewName("results");
    }

    @GetMapping("/")
    public String showForm(UserForm userForm) {
        return "form";
    }

    @PostMapping("/")
    public String checkPersonInfo(@Valid UserForm userForm, BindingResult bindingResult, RedirectAttributes model) {
        // Returning the view instead of redirecting keeps the binding errors in the model so the
        // form can show them.
        if (bindingResult.hasErrors()) {
            return "form";
        }
        // Attributes added this way go into the redirect URL's query string.
        model.addAttribute("firstName", userForm.getFirstName());
        model.addAttribute("lastName", userForm.getLastName());
        LOGGER.log(Level.INFO, "firstname = "+ model.asMap().get("firstName"));
        return "redirect:/results";
    }
    
    /**
     * Runs before each handler here, so every render of the form, including one after errors, has
     * the city list.
     */
    @ModelAttribute("allCities")
    public List<String> populateCities() {
        List<String> cities = new ArrayList<>();
        cities.add("Ottawa");
        cities.add("Toronto");
        cities.add("Montreal");
        cities.add("Halifax");
        return cities;
    }
}
