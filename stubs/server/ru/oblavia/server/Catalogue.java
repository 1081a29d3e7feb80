/*
 * Part of the replacement of the app's REST API (see ApiServer): the product catalogue read from
 * catalogue.json (products with EAN-13 barcodes and ingredients, ingredient factors, effects,
 * premium packages, promo codes, seed accounts) and the rating of a product from its ingredients.
 */
package ru.oblavia.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Catalogue {

    static class Named {
        int id;
        String name;
    }

    static class Effect extends Named {
        boolean positive;
        String description;
    }

    static class Ingredient extends Named {
        String ru_name;
        String description;
        int natur;
        int safety;
        int allergen;
        /** 0..5 */
        int comedog;
        int reproduction;
        List<Integer> effects = new ArrayList<>();
    }

    static class Product {
        String barcode;
        String name;
        Integer brand_id;
        Integer product_type_id;
        String url;
        List<Integer> ingredients = new ArrayList<>();

        /** A copy that an inspection owns, so that editing it leaves the catalogue as it is. */
        Product copy() {
            Product own = new Product();
            own.barcode = barcode;
            own.name = name;
            own.brand_id = brand_id;
            own.product_type_id = product_type_id;
            own.url = url;
            own.ingredients = new ArrayList<>(ingredients);
            return own;
        }
    }

    static class Premium {
        String uuid;
        String title;
        int length;
        int price;
    }

    static class SeedInspection {
        String barcode;
        /** A photo inspection without barcode: its product as read off the photo. */
        Product product;
        boolean favorite;
    }

    static class SeedAccount {
        String email;
        String name;
        Integer skin_type_id;
        boolean promo_passed;
        List<String> roles = new ArrayList<>();
        List<SeedInspection> inspections = new ArrayList<>();
    }

    List<String> promo_codes;
    List<Named> skin_types;
    List<Named> brands;
    List<Named> product_types;
    List<Effect> effects;
    List<Ingredient> ingredients;
    List<Product> products;
    List<Premium> premium_packages;
    List<SeedAccount> accounts;

    /** Reads catalogue.json from the class path. */
    static Catalogue load() throws IOException {
        InputStream in = Catalogue.class.getResourceAsStream("catalogue.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Catalogue.class);
        }
    }

    static <T extends Named> T byId(List<T> list, Integer id) {
        if (id == null) return null;
        for (T item : list) {
            if (item.id == id) return item;
        }
        return null;
    }

    Product productByBarcode(String barcode) {
        for (Product product : products) {
            if (product.barcode.equals(barcode)) return product;
        }
        return null;
    }

    /** The product whose shop address the shared text holds. */
    Product productByUrl(String text) {
        for (Product product : products) {
            if (text.contains(product.url)) return product;
        }
        return null;
    }

    Premium premium(String uuid) {
        for (Premium premium : premium_packages) {
            if (premium.uuid.equals(uuid)) return premium;
        }
        return null;
    }

    boolean isPromo(String code) {
        for (String promo : promo_codes) {
            if (promo.equalsIgnoreCase(code.trim())) return true;
        }
        return false;
    }

    List<Ingredient> ingredientsOf(Product product) {
        List<Ingredient> list = new ArrayList<>();
        for (Integer id : product.ingredients) {
            list.add(byId(ingredients, id));
        }
        return list;
    }

    /** Factors of a product, in percent: the mean of its ingredients' values. */
    static class Rating {
        int natur;
        int safety;
        int allergen;
        int reproduction;
        int maxComedog;
        int maxAllergen;
    }

    Rating rate(Product product) {
        List<Ingredient> list = ingredientsOf(product);
        Rating rating = new Rating();
        for (Ingredient ingredient : list) {
            rating.natur += ingredient.natur;
            rating.safety += ingredient.safety;
            rating.allergen += ingredient.allergen;
            rating.reproduction += ingredient.reproduction;
            rating.maxComedog = Math.max(rating.maxComedog, ingredient.comedog);
            rating.maxAllergen = Math.max(rating.maxAllergen, ingredient.allergen);
        }
        int n = list.size();
        rating.natur = Math.round((float) rating.natur / n);
        rating.safety = Math.round((float) rating.safety / n);
        rating.allergen = Math.round((float) rating.allergen / n);
        rating.reproduction = Math.round((float) rating.reproduction / n);
        return rating;
    }

    /**
     * How well the product suits a skin type (2..7), in percent: oily, combination and problem
     * skin (3, 4, 6) by the most comedogenic ingredient, sensitive skin (5) by the strongest
     * allergen, the others by safety.
     */
    static int suitability(Rating rating, int skinTypeId) {
        switch (skinTypeId) {
            case 3:
            case 4:
            case 6:
                return 100 - 20 * rating.maxComedog;
            case 5:
                return 100 - rating.maxAllergen;
            default:
                return rating.safety;
        }
    }
}
