#!/bin/sh
# Re-creates the committed key material of the stand-in server (run from anywhere; ~1 s).
#   ../api.shop.example.p12  key + self-signed certificate (CN api.shop.example; SAN: every https
#                            host the app names, see ../hosts), used by StandInServer
#   ../api.shop.example.pem  the certificate alone (e.g. curl --cacert)
#   ../truststore.p12        the certificate as trusted entry -> javax.net.ssl.trustStore
# The password must be given to the JVM (javax.net.ssl.trustStorePassword): JDK 17 encrypts the
# certificates in a PKCS12 file, so loading it without a password yields an empty trust store.
set -e
cd "$(dirname "$0")/.."
rm -f api.shop.example.p12 api.shop.example.pem truststore.p12
SAN="dns:api.shop.example,dns:img.shop.example,dns:cms.shop.example,dns:w.shop.example"
SAN="$SAN,dns:feeds.shop.example,dns:comments.shop.example,dns:cashier.shop.example"
SAN="$SAN,dns:miniprogram.example,dns:forum.example,dns:cdn.example"
SAN="$SAN,dns:pay.mall-one.example,dns:pay.mall-two.example,dns:localhost,ip:127.0.0.1"
keytool -genkeypair -alias api.shop.example -keyalg RSA -keysize 2048 -sigalg SHA256withRSA \
  -dname "CN=api.shop.example" -ext "SAN=$SAN" -validity 36500 \
  -keystore api.shop.example.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias api.shop.example -keystore api.shop.example.p12 -storepass changeit \
  -file api.shop.example.pem
keytool -importcert -noprompt -alias api.shop.example -file api.shop.example.pem \
  -keystore truststore.p12 -storetype PKCS12 -storepass changeit
