;; Stand-in for the validateur library, which is served on Clojars only: just the two functions
;; that calmeria.eventoverse.collector.core calls, written from that call.
(ns validateur.validation
  (:require [clojure.string :as string]))

(defn presence-of
  "Returns a validator of one key: it fails when the key is missing, nil or a blank string."
  [attribute]
  (fn [m]
    (let [value (get m attribute)]
      (if (or (nil? value) (and (string? value) (string/blank? value)))
        {attribute #{"can't be blank"}}
        {}))))

(defn validation-set
  "Returns a function of a map that gives each failing key with its error messages, empty when
  all validators pass."
  [& validators]
  (fn [m]
    (apply merge-with into {} (map #(% m) validators))))
